/*
 * On back press, hands the fragment's analyticsSent flag back under the IS_SHOPPING_LIST key, then
 * navigates up, setting the result before leaving this screen.
 */
package com.welvozo.squishedpea.listing.view

import androidx.activity.OnBackPressedCallback
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult

internal class ProductResultsBackPressCallback(private val fragment: ProductResultsFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        fragment.setBackStackResult("IS_SHOPPING_LIST", fragment.analyticsSent)
        fragment.navigateUp()
    }
}
