/*
 * Maps a tap on a shopping-list row to one of the adapter's nullable callbacks, chosen by the
 * action code, passing the bound item and the position captured when the listener was made.
 */
package com.welvozo.squishedpea.shop.view.adapter

import android.view.View
import com.welvozo.squishedpea.shop.data.model.ShoppingListData

class ShoppingListClickListener(
    private val adapter: ShoppingListAdapter,
    private val item: ShoppingListData,
    private val position: Int,
    private val action: Int
) : View.OnClickListener {
    companion object {
        const val ACTION_COUPON_ITEM_CLICK = 0
        const val ACTION_COUPON_SHOP_CLICK = 1
        const val ACTION_PRODUCT_SHOP_CLICK = 2
        const val ACTION_WEEKLY_AD_ITEM_CLICK = 3
    }

    override fun onClick(view: View) {
        // Code 0 reaches onWeeklyAdClick, 1 onWeeklyAdShopClick, 2 onSelectionChanged, and 3 or
        // any other value onCouponShopClick; a null callback leaves the tap without effect.
        when (action) {
            ACTION_COUPON_ITEM_CLICK -> {
                adapter.onWeeklyAdClick?.invoke(item, position)
            }

            ACTION_COUPON_SHOP_CLICK -> {
                adapter.onWeeklyAdShopClick?.invoke(item, position)
            }

            ACTION_PRODUCT_SHOP_CLICK -> {
                adapter.onSelectionChanged?.invoke(item, position)
            }

            ACTION_WEEKLY_AD_ITEM_CLICK -> {
                adapter.onCouponShopClick?.invoke(item, position)
            }

            else -> {
                adapter.onCouponShopClick?.invoke(item, position)
            }
        }
    }
}
