/*
 * Requests the next set of product results when the user taps show more, then records the tap as a
 * click event.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductResultsIntent
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

class ShowMoreLambda(
    private val fragment: ProductResultsFragment
) : () -> Unit {
    override fun invoke() {
        // Cleared before the next-set intent is processed, so the flag is already false by the
        // time the request starts.
        fragment.searchBarReady = false
        fragment.productResultsViewModel.processIntent(ProductResultsIntent.GetNextSetItems)
        MainActivityAnalyticsHelper.trackClick(
            screenName = fragment.getString(R.string.product_show_more_items),
            action = fragment.getString(R.string.show_more_action),
            label = fragment.getString(R.string.search_results)
        )
    }
}
