/*
 * When a swipe-underlay button is tapped, selects the cart row at the position captured at
 * construction.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.cart.view.adapter.CartItemSwipeHelper

class DeleteButtonClickListener(val fragment: CartFragment, val position: Int) : CartItemSwipeHelper.UnderlayButtonClickListener {
    override fun onClick() {
        fragment.adapter.selectItem(position)
    }
}
