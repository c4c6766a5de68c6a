/*
 * Handles button clicks inside cart AlertDialogs by an action code and dismisses the dialog in
 * every branch: 0 and 2 only record analytics, 1 cancels the placed order, and any other value
 * empties the cart.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.cart.view.adapter.CartItem
import com.welvozo.squishedpea.R

class CartDialogClickListener(
    private val fragment: CartFragment,
    private val dialog: AlertDialog,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (clickAction) {
            0 -> {
                fragment.trackOrderEvent(
                    fragment.getString(R.string.cancel_order_canceled),
                    fragment.getString(R.string.success)
                )
                dialog.dismiss()
            }
            1 -> {
                fragment.cartViewModel.cancelOrder()
                dialog.dismiss()
            }
            2 -> {
                fragment.trackEmptyCart(
                    fragment.getString(R.string.empty_cart_intent_click_three_cancel),
                    fragment.getString(R.string.cancel)
                )
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
                // Stores the adapter's CartItem.Item rows in fragment.items before emptyCart runs,
                // so the fragment keeps the items as they were before clearing.
                fragment.items =
                    fragment.adapter.currentList.filterIsInstance(CartItem.Item::class.java)
                fragment.cartViewModel.emptyCart()
            }
        }
    }

    /**
     * Takes the dialog first and fixes the code at 3, which falls to the empty-cart branch.
     */
    constructor(dialog: AlertDialog, fragment: CartFragment) : this(fragment, dialog, 3)
}
