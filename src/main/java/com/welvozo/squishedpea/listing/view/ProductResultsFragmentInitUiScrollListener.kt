/*
 * Reports the products visible in the results list through the fragment's trackVisibleProducts
 * whenever the list is at rest.
 */
package com.welvozo.squishedpea.listing.view

import androidx.recyclerview.widget.RecyclerView

class ProductResultsFragmentInitUiScrollListener(private val fragment: ProductResultsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleProducts(recyclerView)
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // onScrolled also fires after layout changes the visible range while the list is idle, so
        // this catches items shown without a scroll.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.trackVisibleProducts(recyclerView)
        }
    }
}
