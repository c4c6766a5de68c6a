/*
 * Hooks the home coupon RecyclerView into impression tracking by calling back into the fragment
 * whenever the list is at rest.
 */
package com.welvozo.squishedpea.home.ui

import androidx.recyclerview.widget.RecyclerView

/**
 * Scroll listener that tracks the visible coupon impressions whenever the list is idle.
 */
class CmsCouponScrollListener(private val fragment: HomeFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // RecyclerView also calls onScrolled after layout when the visible range changes. This
        // check catches items shown while the list is already idle.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleCouponImpressions(recyclerView)
        }
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleCouponImpressions(recyclerView)
        }
    }
}
