/*
 * Handles the cart's popup menu; only the empty-cart item has behaviour, and every click is
 * reported as consumed. With items in the cart and a placed order it shows the cancel-order
 * dialog. Otherwise it tracks the intent, inflates the clear-all layout into an AlertDialog, and
 * wires the cancel button to CartDialogClickListener code 2 and the confirm button to its
 * empty-cart path.
 */
package com.welvozo.squishedpea.cart.view

import android.view.MenuItem
import android.widget.PopupMenu
import androidx.appcompat.app.AlertDialog
import com.welvozo.squishedpea.databinding.LayoutClearAllDialogBinding
import com.welvozo.squishedpea.R

class CartMenuItemClickListener(
    private val cartFragment: CartFragment
) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_empty_cart) {
            val cartItems = cartFragment.cartViewModel.cartRepository.cartDetails?.items
            // isNullOrEmpty covers both missing cart details and an empty item list, so either
            // case goes to the clear-all dialog.
            if (!cartItems.isNullOrEmpty() && cartFragment.cartViewModel.isOrderPlaced()) {
                cartFragment.showCancelOrderDialog()
            } else {
                cartFragment.trackEmptyCart(cartFragment.getString(R.string.empty_cart_intent_click_two), "")
                val popUpView =
                    cartFragment.layoutInflater.inflate(R.layout.layout_clear_all_dialog, null).apply popUp@{
                        val binding = LayoutClearAllDialogBinding.bind(this)
                        val builder =
                            AlertDialog.Builder(cartFragment.requireActivity()).apply {
                                setView(this@popUp)
                            }
                        (builder).show().run {
                            binding.cancelButton.setOnClickListener(
                                CartDialogClickListener(
                                    cartFragment,
                                    this,
                                    2
                                )
                            )

                            binding.confirmButton.setOnClickListener(
                                CartDialogClickListener(
                                    this,
                                    cartFragment
                                )
                            )
                        }
                    }
            }
        }
        return true
    }
}
