/*
 * Forwards checkbox changes from shopping-list rows to the owning adapter's callback with the
 * bound item, its position and the new checked state. Codes 0 to 2 treat the adapter as
 * ShoppingListAdapter and the item as ShoppingListData, and all three call
 * onCouponSelectionChanged; any other code treats them as ShoppingListWriteInAdapter and
 * GetShoppingListQuery.Text.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.widget.CompoundButton
import androidx.recyclerview.widget.ListAdapter
import com.welvozo.squishedpea.GetShoppingListQuery
import com.welvozo.squishedpea.shop.data.model.ShoppingListData

class ShoppingListCheckedChangeListener(
    private val adapter: ListAdapter<*, *>,
    private val item: Any,
    private val position: Int,
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {
    companion object {
        const val ACTION_COUPON_SELECTED = 0
        const val ACTION_PRODUCT_SELECTED = 1
        const val ACTION_WEEKLY_AD_SELECTED = 2
    }

    override fun onCheckedChanged(button: CompoundButton, isSelected: Boolean) {
        // Each cast throws ClassCastException if the adapter or item does not match the branch, so
        // a listener must be built with a code that fits its adapter; the position sent is the one
        // captured at construction, not read again.
        when (action) {
            ACTION_COUPON_SELECTED -> {
                (adapter as ShoppingListAdapter).onCouponSelectionChanged?.invoke(
                    item as ShoppingListData,
                    position,
                    isSelected
                )
            }

            ACTION_PRODUCT_SELECTED -> {
                (adapter as ShoppingListAdapter).onCouponSelectionChanged?.invoke(
                    item as ShoppingListData,
                    position,
                    isSelected
                )
            }

            ACTION_WEEKLY_AD_SELECTED -> {
                (adapter as ShoppingListAdapter).onCouponSelectionChanged?.invoke(
                    item as ShoppingListData,
                    position,
                    isSelected
                )
            }

            else -> {
                (adapter as ShoppingListWriteInAdapter).onCheckChanged?.invoke(
                    item as GetShoppingListQuery.Text,
                    position,
                    isSelected
                )
            }
        }
    }
}
