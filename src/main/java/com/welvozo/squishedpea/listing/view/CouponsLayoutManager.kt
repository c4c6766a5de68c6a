package com.welvozo.squishedpea.listing.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

// Horizontal layout manager that sizes each coupon to a share of the screen width
internal class CouponsLayoutManager : LinearLayoutManager(null, RecyclerView.HORIZONTAL, false) {
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
        // Screen width is read lazily from the fragment companion, each time params are checked.
        val screenWidth by ProductDetailFragment.Companion.screenWidthLazy
        // Each coupon takes 86% of the screen width, so with a 1000 px screen it is 860 px wide
        // and the next one peeks in; returning true accepts the edited params.
        layoutParams.width = (screenWidth * 0.86f).toInt()
        return true
    }
}
