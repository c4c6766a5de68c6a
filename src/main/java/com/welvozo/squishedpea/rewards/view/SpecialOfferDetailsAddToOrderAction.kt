/*
 * Routes a six-argument add-to-order callback to the fragment's addToOrder and puts the orders
 * currently listed before cutoff in front of the other arguments. If no order list has been loaded
 * yet, null is passed for that first argument.
 */
package com.welvozo.squishedpea.rewards.view

class SpecialOfferDetailsAddToOrderAction(private val fragment: SpecialOfferDetailsFragment) : Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        quantity: Int,
        minQuantity: Int,
        maxQuantity: Int
    ) {
        fragment.addToOrder(
            fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff,
            prodId,
            couponId,
            bmsmId,
            quantity,
            minQuantity,
            maxQuantity
        )
    }
}
