/*
 * Forwards a list row click to the cart items view's onItemsClick callback; the position, row id
 * and row view are ignored, so every row behaves alike.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import android.widget.AdapterView

class CartItemsItemClickListener(private val cartItemsView: CheckoutCartItemsView) :
    AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        position: Int,
        rowId: Long
    ) {
        val onItemsClick: Function0<Unit>? = cartItemsView.onItemsClick
        if (onItemsClick != null) {
            onItemsClick.invoke()
        }
    }
}
