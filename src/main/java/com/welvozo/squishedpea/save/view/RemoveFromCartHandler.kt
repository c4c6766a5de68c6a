/*
 * Forwards a remove-from-cart callback's six arguments unchanged to the view model; unlike the add
 * handler, it does not vibrate, check pending orders or send a cart event.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.save.viewmodel.WeeklyAdDetailViewModel

internal class RemoveFromCartHandler(
    private val viewModel: WeeklyAdDetailViewModel
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        newQty: Int,
        position: Int,
        requestSource: Int
    ) {
        viewModel.removeFromCart(prodId, couponId, bmsmId, newQty, position, requestSource)
    }
}
