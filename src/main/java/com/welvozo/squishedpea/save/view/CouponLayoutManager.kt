/*
 * Lays out coupons in a horizontal row, rewriting each child's width to 86% of
 * WeeklyAdDetailFragment.SCREEN_WIDTH whenever params are checked, e.g. 1080 px gives 928.
 */
package com.welvozo.squishedpea.save.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CouponLayoutManager : LinearLayoutManager(null, LinearLayoutManager.HORIZONTAL, false) {
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
        layoutParams.width = (WeeklyAdDetailFragment.SCREEN_WIDTH * 0.86f).toInt()
        return true
    }
}
