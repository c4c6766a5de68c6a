/*
 * Search bar back button: returns analyticsSent under IS_SHOPPING_LIST, then navigates up, the
 * same steps as the fragment's back-press callback.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult

internal class SearchBarBackClickListener(private val fragment: ProductResultsFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.setBackStackResult("IS_SHOPPING_LIST", fragment.analyticsSent)
        fragment.navigateUp()
    }
}
