/*
 * Drives the weekly ad grid while scrolling: it toggles the item count header, reports each newly
 * completely visible product to analytics, and requests the next page when the endless-scroll base
 * class asks for more. Reported positions are kept in the view model's pendingIds, so they outlive
 * this listener. The layout manager must be a GridLayoutManager, or the constructor cast throws.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.listing.data.model.copyWeeklyAdProduct
import com.welvozo.squishedpea.save.WeeklyAdsAnalyticsHelper
import com.welvozo.squishedpea.save.viewmodel.StorefrontViewModel
import com.welvozo.squishedpea.utils.extension.resolveString
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.utils.EndlessRecyclerViewScrollListener

class StorefrontScrollListener(
    private val fragment: StorefrontFragment,
    private val recyclerView: RecyclerView,
    layoutManager: RecyclerView.LayoutManager,
) : EndlessRecyclerViewScrollListener(layoutManager as GridLayoutManager) {
    /**
     * Remembers whether the count header was last hidden, so repeated scroll events do not hide it
     * again.
     */
    private var headerHidden: Boolean = false

    override fun onScrolledBy(recyclerView: RecyclerView, dy: Int) {
        val isScrolledToTop = recyclerView.canScrollVertically(-1)
        // canScrollVertically(-1) is true while content remains above, so this branch runs only at
        // the very top on an upward scroll, bringing the header back.
        if (!isScrolledToTop && dy < 0) {
            headerHidden = false
            fragment.binding.tvWeeklyAdCount.visibility = View.VISIBLE
        } else if (!headerHidden && dy > 0) {
            headerHidden = true
            fragment.binding.tvWeeklyAdCount.visibility = View.GONE
        } else if (!headerHidden && dy < 0) {
            headerHidden = true
            fragment.binding.tvWeeklyAdCount.visibility = View.GONE
        }

        // Track the visible items in the list
        val first = (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        val last = (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()

        // Positions are the completely visible range, with the last one included: first 2 and last
        // 6 report 2 to 6. When nothing is completely visible, both are -1 and the range is empty.
        for (index in first.coerceAtLeast(0)..last) {
            val item = fragment.weeklyAdAdapter.currentList[index]
            // Non-product items are never tracked, and a position already in pendingIds is
            // skipped, so each position is reported once while it stays there.
            if (item is StorefrontViewModel.DataItem.WeeklyAdItems && !fragment.storefrontViewModel.pendingIds.contains(index)) {
                val screenText = resolveString(R.string.weekly_ad_grid_view, this.recyclerView)
                val actionText = resolveString(R.string.weekly_ad_grid, this.recyclerView)
                val product = copyWeeklyAdProduct(item.product)
                WeeklyAdsAnalyticsHelper.trackViewItemListEvents(
                    product,
                    index,
                    screenText,
                    screenText,
                    storeId = fragment.storefrontViewModel.user.userProfile?.refData?.deliveryServiceLocation?.storeNumber.nullSafeString(),
                    viewType = actionText
                )
                fragment.storefrontViewModel.pendingIds.add(index)
            }
        }
    }

    override fun onLoadMore(recyclerView: RecyclerView, isLoading: Boolean) {
        // Nothing is requested while a load is in progress.
        if (!isLoading) {
            // Page size is capped at 30: a startIndex of 45 gives 30, one of 12 gives 12.
            fragment.storefrontViewModel.pageSize = if (fragment.storefrontViewModel.startIndex > 30) {
                30
            } else {
                fragment.storefrontViewModel.startIndex
            }
            fragment.storefrontViewModel.getWeeklyAdItems(fragment.args.publicationId.toInt(), fragment.weeklyAdSearchViewModel.keyword, false)
        }
    }
}
