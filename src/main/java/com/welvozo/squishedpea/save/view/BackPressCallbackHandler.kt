/*
 * Back-press action for the all-coupons screen: it publishes a back-stack result, then navigates
 * up.
 */
package com.welvozo.squishedpea.save.view

import androidx.activity.OnBackPressedCallback
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult

internal class BackPressCallbackHandler(private val fragment: AllCouponsFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        // The result is written first, so it is already in place when navigateUp runs.
        fragment.setBackStackResult(
            "IS_SHOPPING_LIST",
            fragment.searchResetPending,
        )
        fragment.navigateUp()
    }
}
