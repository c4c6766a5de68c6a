/*
 * Opens product search from the past purchases screen and records the tap as a click event.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.view.MainActivityAnalyticsHelper
import com.welvozo.squishedpea.R

internal class SearchAllProductsAction(private val fragment: PastPurchasesFragment) :
    Function0<Unit> {
    override fun invoke() {
        val directions =
            PastPurchasesFragmentDirections.ActionToProductSearchFragment()
        fragment.navigateIfCurrentDestination(directions)
        // The action text joins the click and search labels with a space, so the labels Click and
        // Search All Products give Click Search All Products.
        MainActivityAnalyticsHelper.trackClick(fragment.getString(R.string.search_all_products), fragment.getString(R.string.click) + " " + fragment.getString(R.string.search_all_products), fragment.getString(R.string.past_purchases_label))
    }
}
