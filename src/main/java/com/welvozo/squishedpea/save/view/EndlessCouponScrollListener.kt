/*
 * Connects the coupon list's endless scrolling to the all-coupons view model and to coupon
 * visibility tracking. When the base listener asks for more, it loads the next page as a partial
 * search with the pending search key, but only while the view model reports more pages. Visible
 * coupons are tracked whenever the list comes to rest, from both the scroll-change and
 * scroll-state callbacks.
 */
package com.welvozo.squishedpea.save.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.save.data.model.CouponSearchType
import com.welvozo.squishedpea.utils.EndlessRecyclerViewScrollListener

/**
 * The manager is cast to LinearLayoutManager, so passing any other layout manager throws when the
 * listener is built.
 */
class EndlessCouponScrollListener(
    private val fragment: AllCouponsFragment, manager: RecyclerView.LayoutManager
) : EndlessRecyclerViewScrollListener(manager as LinearLayoutManager) {

    override fun onLoadMore(view: RecyclerView, flag: Boolean) {
        if (fragment.allCouponsViewModel.hasMorePages) { // Load next page when scrolled to bottom and there are more pages
            fragment.allCouponsViewModel.loadNextPage(CouponSearchType.PARTIAL_SEARCH, fragment.allCouponsViewModel.pendingSearchKey)
        }
    }

    override fun onScrollChanged(view: RecyclerView, offset: Int) {
        if (view.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleCoupons(view)
        }
    }

    override fun onScrollStateChange(newState: Int, recyclerView: RecyclerView) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleCoupons(recyclerView)
        }
    }
}
