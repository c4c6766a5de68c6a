package com.welvozo.squishedpea.save.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Top-level class to handle RecyclerView scroll events.
 * Tracks the visible coupons whenever the list is idle.
 */
class CouponScrollListener(private val fragment: SaveFragment) : RecyclerView.OnScrollListener() {
    /**
     * Tracking runs when scrolling settles, so visible coupons are recorded once per stop rather
     * than on every frame.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleCoupons(recyclerView)
        }
    }

    /**
     * This catches layout or programmatic shifts that move items without a drag, which never pass
     * through a state change.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleCoupons(recyclerView)
        }
    }
}
