/*
 * On a system back press, posts isReady as the IS_SHOPPING_LIST back-stack result, navigates up,
 * then clears the retained offset and resets pagination. The callback passed in is not used.
 */
package com.welvozo.squishedpea.save.view

import androidx.activity.OnBackPressedCallback
import com.welvozo.squishedpea.utils.extension.navigateUp
import com.welvozo.squishedpea.utils.extension.setBackStackResult

/** Callback that handles system-level back press for the storefront fragment. */
internal class StorefrontBackPressCallback(
    private val fragment: StorefrontFragment
) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) {
        fragment.apply {
            setBackStackResult("IS_SHOPPING_LIST", isReady)
            navigateUp()
            storefrontViewModel.retainOffset = false
            storefrontViewModel.resetPagination()
        }
    }
}
