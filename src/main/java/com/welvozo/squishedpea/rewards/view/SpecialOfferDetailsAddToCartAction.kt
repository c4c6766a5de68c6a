/*
 * Adapts a six-argument add-to-cart callback into a call on the fragment's view model. The
 * product, coupon and bmsm identifiers, the quantity and its minimum and maximum are passed
 * through unchanged and in the same order.
 */
package com.welvozo.squishedpea.rewards.view

class SpecialOfferDetailsAddToCartAction(private val fragment: SpecialOfferDetailsFragment) : Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        minQuantity: Int,
        maxQuantity: Int
    ) {
        fragment.specialOfferDetailsViewModel.addToCart(
            prodId,
            couponId,
            bmsmId,
            quantity,
            minQuantity,
            maxQuantity
        )
    }
}
