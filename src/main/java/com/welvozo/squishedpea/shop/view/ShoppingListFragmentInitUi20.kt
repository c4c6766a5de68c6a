/*
 * When passed true, makes the bottomsheetShoplistUpdated sheet draggable, visible and expanded,
 * and routes taps on its container to ShoppingListClickListener with 0. False does nothing, so the
 * sheet is never hidden here.
 */
package com.welvozo.squishedpea.shop.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class ShoppingListFragmentInitUi20(private val fragment: ShoppingListFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        if (it) {
            fragment.binding.bottomsheetShoplistUpdated.apply {

                fragment.bottomSheetBehavior.isDraggable = true

                container.visibility = View.VISIBLE
                fragment.bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

                // Each true call sets a new listener, replacing the previous one.
                fragment.binding.bottomsheetShoplistUpdated.container.setOnClickListener(
                    ShoppingListClickListener(fragment, 0))

            }
        }
    }

}
