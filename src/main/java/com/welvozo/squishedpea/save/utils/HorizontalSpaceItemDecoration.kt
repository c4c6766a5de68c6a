/*
 * Adds horizontal gaps around RecyclerView items, with full spacing at the outer edges and a
 * fraction of it on inner sides.
 */
package com.welvozo.squishedpea.save.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalSpaceItemDecoration @JvmOverloads constructor(
    private val spacing: Int,
    private val halfEdgeSpacing: Boolean = true,
    private val edgeSpacingOnly: Boolean = false
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // During removal this can be -1, which counts as neither first nor last.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val isFirst = position == 0
        val isSingle = itemCount == 1
        val isLast = position == itemCount - 1
        // With spacing 16, inner sides get 4 each (8 between items) when halfEdgeSpacing is true,
        // or 8 each when false.
        val edgeDivisor = if (halfEdgeSpacing) 4 else 2

        when {
            isSingle -> {
                outRect.left = spacing
                outRect.right = spacing
            }
            // Only outer edges are set here, and inner sides stay as passed in.
            edgeSpacingOnly -> {
                if (isFirst) outRect.left = spacing
                if (isLast) outRect.right = spacing
            }
            else -> {
                outRect.left = if (isFirst) spacing else spacing / edgeDivisor
                outRect.right = if (isLast) spacing else spacing / edgeDivisor
            }
        }
    }
}
