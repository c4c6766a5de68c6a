/*
 * Forwards a view click to the cart items view's onItemsClick callback. The callback is read at
 * click time, so one assigned later still fires, and a null callback makes the click do nothing.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View

class CartItemsClickListener(
    private val cartItemsView: CheckoutCartItemsView,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val onItemsClick = cartItemsView.onItemsClick
                if (onItemsClick != null) {
                    onItemsClick()
                }
            }
            else -> {
                val onItemsClick = cartItemsView.onItemsClick
                if (onItemsClick != null) {
                    onItemsClick()
                }
            }
        }
    }
}
