package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.utils.extension.navigateUp

/** Callback for the filter bar's close button: navigates up. */
internal class FilterBarCloseAction(
    private val fragment: StorefrontFragment
) : () -> Unit {
    /**
     * The offset is cleared before leaving, so returning to the storefront starts from a fresh
     * offset.
     */
    override fun invoke() {
        fragment.apply {
            storefrontViewModel.retainOffset = false
            navigateUp()
        }
    }
}
