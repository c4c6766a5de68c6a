/*
 * Lays out cards in a horizontal, non-reversed row and forces each child to a fixed share of the
 * screen width.
 */
package com.welvozo.squishedpea.save.view

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CircularIdProductsLayoutManager(context: Context) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
    /**
     * Overwrites the width on the params in place and returns true, so every child is accepted;
     * for example, a screen width of 1000 gives 860.
     */
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
        // Each item takes 86% of the screen width
        val width = (WeeklyAdDetailFragment.screenWidth.value.toInt() * 0.86F).toInt()
        layoutParams.width = width
        return true
    }
}
