/*
 * Opens a fee bottom sheet over the cart from a title and a message, which must both be Strings or
 * the casts throw.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.customviews.CartFeeBottomSheetFragment

internal class CartFeeSheetOpener(private var fragment: CartFragment) : (Any, Any) -> Unit {

    override fun invoke(title: Any, message: Any): Unit {
        CartFeeBottomSheetFragment(title as String, message as String).show(
            fragment.parentFragmentManager,
            "CartFeeBottomSheetFragment"
        )
        return
    }
}
