/*
 * Routes a tap on a coupon row of CouponsListVerticalAdapter to an adapter callback picked by
 * variant, passing the coupon and the position it was bound at.
 */
package com.welvozo.squishedpea.save.view.adapter

import android.view.View
import com.welvozo.squishedpea.save.data.model.CouponDataItem

/**
 *
 * Click listener for coupon item in [CouponsListVerticalAdapter]
 * @property item [CouponDataItem.CouponItem]
 * @property adapter [CouponsListVerticalAdapter]
 */
class CouponVerticalClickListener(private val adapter : CouponsListVerticalAdapter, private val item: CouponDataItem.CouponItem,
                                  private val position: Int, val variant: Int
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 picks the details callback, and any other value picks the shopping-list one. An
        // unset callback ignores the tap.
        when(variant){
            0 -> {adapter.onDetailsClickListener?.invoke(item, position)}
            else -> {adapter.onShoppingListClickListener?.invoke(item, position)}
        }
    }
}
