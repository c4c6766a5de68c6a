package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment

// Shows the cart fee bottom sheet with the given title and message
class CartFeeSheetHandler(
    private val fragment: CheckoutSummaryFragment
) : (String, String) -> Unit {
    override fun invoke(title: String, message: String) {
        // The sheet is added to the parent fragment manager under a fixed tag, so each call adds
        // another sheet with the same tag.
        CartFeeBottomSheetFragment(title, message)
            .show(
                fragment.parentFragmentManager,
                "CartFeeBottomSheetFragment"
            )
    }
}
