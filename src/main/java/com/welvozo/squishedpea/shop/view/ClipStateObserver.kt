package com.welvozo.squishedpea.shop.view

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.save.data.model.CouponClipState

/**
 * A coupon clipped or unclipped redraws its row.
 */
class ClipStateObserver(private val fragment: ShoppingListFragment) : Observer<Pair<Int, CouponClipState>> {
    override fun onChanged(value: Pair<Int, CouponClipState>) {
        fragment.couponAdapter.notifyItemChanged(value.first)
    }
}
