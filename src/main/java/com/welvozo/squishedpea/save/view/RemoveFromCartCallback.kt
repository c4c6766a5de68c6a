/*
 * Passes a remove-from-cart click to the view model with all six arguments unchanged, with no
 * dialog, tracking or list update here.
 */
package com.welvozo.squishedpea.save.view

/**
 * Remove from cart — direct call to viewModel.
 */
internal class RemoveFromCartCallback(
    private val fragment: CouponDetailsFragment
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(
        prodId: String, couponId: String, bmsmId: String,
        qty: Int, position: Int, ordRestr: Int
    ) {
        fragment.viewModel.removeFromCart(
            prodId, couponId, bmsmId, qty, position, ordRestr
        )
    }
}
