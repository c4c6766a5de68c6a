/*
 * Rebinds the card RecyclerView for each new ViewPagerData list and keeps the scroll position
 * across a layout manager swap. Lists of two or more items use CouponsByCircularIdLayoutManager,
 * and smaller lists use a plain horizontal LinearLayoutManager.
 */
package com.welvozo.squishedpea.save.view

import androidx.recyclerview.widget.LinearLayoutManager

internal class CouponsByCircularIdListObserver(private val fragment: WeeklyAdDetailFragment) :
    (ArrayList<ViewPagerData>) -> Unit {
    override fun invoke(value: ArrayList<ViewPagerData>) {
        fragment.binding.recyclerView.apply {
            val state = layoutManager?.onSaveInstanceState()
            itemAnimator = null
            layoutManager =
                if (value.size > 1) CouponsByCircularIdLayoutManager(context)
                else LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            fragment.clipCardAdapter.submitList(value)
            layoutManager?.onRestoreInstanceState(state)
        }
    }
}
