package com.welvozo.squishedpea.utils

import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Subclasses must call updateTotalItemCount before scrolling starts. While the count is null, each
 * scroll throws, the error is only logged, and onLoadMore never fires.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {

    val layoutManager: LinearLayoutManager
    // The total number of items in the dataset after the last load
    var previousTotal = 0
    // True if we are still waiting for the last set of data to update
    var loading: Boolean = true
    // The minimum amount of items to have below your current scroll position before loading more.
    var visibleThreshold = 5
    // The current offset index of data you have loaded
    var currentPage = 0
    // offset of header
    var offset: Int = 0

    var totalItemCount: Int? = null

    constructor(layoutManager: LinearLayoutManager) {
        this.layoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
        this.layoutManager = layoutManager
        // The threshold scales with the span count; for example, 3 spans turn 5 into 15.
        this.visibleThreshold = this.visibleThreshold * layoutManager.spanCount
    }

    final override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        try {
            // Runs on every scroll before the count check, so it still fires when the count is
            // missing.
            onScrolledBy(recyclerView, dy)

            totalItemCount?.let { totalItems ->
                val f = layoutManager

                val totalILessOffset = f.itemCount - offset
                // Once the loaded count reaches the total, every scroll calls onLoadMore with
                // isNew true, and the loading flags stay unchanged. For example, an item count of 25 with
                // offset 1 gives 24, and a total of 24 triggers it.
                if (totalILessOffset >= totalItems) {
                    onLoadMore(recyclerView, true)
                } else {
                    var lastVisibleItemPosition = 0
                    lastVisibleItemPosition = if (f is StaggeredGridLayoutManager) {
                        val lastVisibleItemPositions = f.findLastVisibleItemPositions(null)
                        // get maximum element within the list
                        var lastVisibleItem = 0
                        // Keeps the largest position across spans; an empty array leaves 0.
                        lastVisibleItemPositions.forEachIndexed { index, itemPosition ->
                            lastVisibleItem = if (index == 0) {
                                itemPosition
                            } else if (itemPosition > lastVisibleItem) {
                                itemPosition
                            } else {
                                lastVisibleItem
                            }

                        }
                        lastVisibleItem
                    } else if (f is GridLayoutManager) {
                        f.findLastVisibleItemPosition()
                    } else {
                        // Only the linear case subtracts the header offset.
                        f.findLastVisibleItemPosition() - offset
                    }

                    // If it's less, that means new set got replaced and need to reset loading and and previousTotal
                    if (previousTotal > totalILessOffset) {
                        this.loading = false
                        this.previousTotal = 0
                    }
                    // If it's still loading, we check to see if the dataset count has
                    // changed, if so we conclude it has finished loading and update previousTotal.
                    if (loading && totalILessOffset > previousTotal) {
                        loading = false
                        previousTotal = totalILessOffset
                    }

                    // If it isn't currently loading, we check to see if we have breached
                    // the visibleThreshold and need to reload more data.
                    // If we do need to reload some more data, we execute onLoadMore to fetch the data.
                    // threshold should reflect how many total columns there are too
                    if (!loading && lastVisibleItemPosition + visibleThreshold > totalILessOffset) {
                        currentPage++
                        onLoadMore(recyclerView, false)
                        loading = true
                    }
                }
            } ?: run {
                throw IllegalStateException("TotalItems cannot be null")
            }
        } catch (e: Exception) {
            // Errors are logged and not rethrown, so scrolling carries on.
            Log.e(EndlessRecyclerViewScrollListener::class.simpleName, e.message, e)
        }
    }

    /**
     * Callback method to be invoked when more pages are needed
     *
     * @param view   The RecyclerView within which the scrolling occurred
     * @param isNew should reset the list and start fresh with the first page again
     */
    abstract fun onLoadMore(view: RecyclerView?, isNew: Boolean)

    /**
     * Callback method to be invoked when scroll dy
     */
    abstract fun onScrolledBy(recyclerView: RecyclerView?, dy: Int)

    fun updateTotalItemCount(count: Int) {
        if (totalItemCount == null || totalItemCount != count)
            totalItemCount = count
    }
}
