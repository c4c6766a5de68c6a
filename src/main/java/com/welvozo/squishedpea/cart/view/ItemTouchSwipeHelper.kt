/*
 * Supplies the cart's swipe helper with its underlay buttons. For any swiped row it builds one
 * button titled with the remove string, and DeleteButtonListener handles the click for that row's
 * position.
 */
package com.welvozo.squishedpea.cart.view

import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.cart.view.adapter.CartItemSwipeHelper
import com.welvozo.squishedpea.R

class ItemTouchSwipeHelper(
    private val fragment: CartFragment,
    rv: RecyclerView,
    swipeEnableListener: CartItemSwipeHelper.SwipeEnableListener
) : CartItemSwipeHelper(rv, swipeEnableListener) {

    override fun instantiateUnderlayButtons(position: Int): List<UnderlayButton> {
        return listOf(
            UnderlayButton(
                context = fragment.requireContext(),
                title = fragment.getString(R.string.remove),
                clickListener = DeleteButtonListener(fragment, position)
            )
        )
    }
}
