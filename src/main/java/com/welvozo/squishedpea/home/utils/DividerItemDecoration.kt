/*
 * Draws a divider drawable under each visible child except the last. Each divider spans the list's
 * width inside its left and right padding.
 */
package com.welvozo.squishedpea.home.utils

import android.content.Context
import android.graphics.Canvas
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.R

// Class to render a Custom divider on the recyclerview
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    /**
     * getDrawable can return null; then every divider has zero height and nothing is drawn.
     */
    private val divider =
        ContextCompat.getDrawable(context, R.drawable.divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        // Stopping at childCount - 1 skips the last visible child, so with 3 children dividers go
        // under children 0 and 1. With 0 or 1 child nothing is drawn.
        for (i in 0 until parent.childCount - 1) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            // getItemOffsets is not overridden, so no extra space is reserved below the child's
            // bottom margin for the divider.
            val top: Int = child.bottom + params.bottomMargin
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(c)
        }
    }
}
