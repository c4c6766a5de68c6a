/*
 * Decides which cart rows may be swiped. Only rows whose holder is a CartAdapter.ViewHolderItem
 * can be swiped, and every other holder type stays fixed.
 */
package com.welvozo.squishedpea.cart.view

import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.cart.view.adapter.CartAdapter
import com.welvozo.squishedpea.cart.view.adapter.CartItemSwipeHelper

class CartItemSwipeEnabler : CartItemSwipeHelper.SwipeEnableListener {
    override fun isSwipeEnabled(viewHolder: RecyclerView.ViewHolder): Boolean {
        return viewHolder is CartAdapter.ViewHolderItem
    }
}
