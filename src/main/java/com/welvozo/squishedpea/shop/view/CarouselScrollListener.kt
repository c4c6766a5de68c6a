/*
 * Records which carousel items are visible each time the RecyclerView comes to rest, through the
 * fragment's static tracking helper.
 */
package com.welvozo.squishedpea.shop.view

import androidx.recyclerview.widget.RecyclerView

class CarouselScrollListener(private val fragment: PastPurchasesFragment) :
    RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // onScrolled can also fire while the list is idle, such as after a layout pass changes the
        // visible range, so visibility is tracked here too.
        if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
            PastPurchasesFragment.trackCarouselVisibleItems(fragment, recyclerView)
        }
    }

    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                PastPurchasesFragment.trackCarouselVisibleItems(fragment, recyclerView)
            }
        }
    }
}
