package com.welvozo.squishedpea.save.view

import androidx.recyclerview.widget.GridLayoutManager

/** Span-size lookup: items whose adapter value is 1 take one span, all others take two. */
class WeeklyAdSpanSizeLookup(private val fragment: StorefrontFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // An adapter value of 1 gives one span; any other value, including 0 or 3, gives two.
        return when (fragment.weeklyAdAdapter.getSpanSizeForItem(position)) {
            1 -> 1
            else -> 2
        }
    }
}
