/*
 * Forwards a remove-from-cart tap from the similar-products list to the product view model's
 * removeFromCart. Product, coupon and bmsm ids, quantity, position and fulfillment type are passed
 * unchanged.
 */
package com.welvozo.squishedpea.listing.view


class SetupSimilarProductListRemoveFromCart(
    private val fragment: ProductOutOfStockFragment
) : Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        qty: Int,
        position: Int,
        fulfillmentType: Int
    ) {
        fragment.productViewModel.removeFromCart(
            prodId,
            couponId,
            bmsmId,
            qty,
            position,
            fulfillmentType
        )
    }
}
