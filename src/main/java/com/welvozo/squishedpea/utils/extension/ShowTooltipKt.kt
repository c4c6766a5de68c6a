/*
 * Shows a tooltip above an anchor view. A small arrow popup points at the anchor, and the tooltip
 * container inside the parent ConstraintLayout is moved so the tooltip sits just above the arrow.
 * The tooltip and the arrow are measured unconstrained first so their heights can drive both
 * positions. Dismissing the popup hands off to TooltipDismissListener, which fades the tooltip
 * out.
 */
package com.welvozo.squishedpea.utils.extension

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import com.welvozo.squishedpea.R

fun showTooltip(
    parentLayout: ConstraintLayout,
    anchor: View,
    tooltip: ConstraintLayout,
    clTooltipContainer: ConstraintLayout,
    inflater: LayoutInflater
) {
    val shortAnimationDuration = parentLayout.resources.getInteger(android.R.integer.config_shortAnimTime)

    val viewLocation = Rect()
    anchor.getDrawingRect(viewLocation)
    // Puts the anchor bounds in the parent's coordinates, so top lines up with the container's top
    // margin.
    parentLayout.offsetDescendantRectToMyCoords(anchor, viewLocation)

    tooltip.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

    val arrow = inflater.inflate(R.layout.layout_tooltip_arrow, parentLayout, false)
    arrow.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

    val popup = PopupWindow(arrow, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)


    val params = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    // For example, anchor top 400, tooltip 120, arrow 20 and 3dp as 3px give a margin of 257.
    params.setMargins(0,
        viewLocation.top - tooltip.measuredHeight - arrow.measuredHeight - parentLayout.resources.getDimensionPixelSize(
            R.dimen.peapod_3dp), 0, 0)
    // constrain the container to the parent (parent id is 0)
    params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
    params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
    clTooltipContainer.layoutParams = params

    popup.setOnDismissListener(TooltipDismissListener(shortAnimationDuration, tooltip))
    // x centers the arrow on the anchor, and y moves it from below the anchor to above it with a
    // 5dp gap.
    popup.showAsDropDown(anchor, anchor.width / 2 - (arrow.measuredWidth / 2),
        -anchor.height - arrow.measuredHeight - parentLayout.resources.getDimensionPixelSize(R.dimen.peapod_5dp))
    tooltip.visibility = View.VISIBLE
}
