/*
 * A clickable container that stacks two child views: a square ripple view pinned to the top and
 * centered horizontally, and a small white-text badge placed just after the ripple's end edge and
 * aligned with its top. Both children are built and positioned in init, then added in that order.
 * The badge starts hidden, and its text and visibility are left for outside code to change through
 * the public badgeView field. The container itself, not either child, is marked clickable and
 * focusable and carries the content description.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDpInt
import com.welvozo.squishedpea.R

@SuppressLint("ViewConstructor")
class BadgeButton(
    context: Context
) : RelativeLayout(context, null, 0) {

    val rippleView: View
    val badgeView: TextView

    init {
        var layoutParam: RelativeLayout.LayoutParams

        rippleView = View(context, null, 0).apply {
            background = resources.getDrawable(
                R.drawable.button_list_ripple,
                context.theme
            )
            layoutParam = LayoutParams(
                pxFromDpInt(40),
                pxFromDpInt(40)
            ).apply {
                addRule(CENTER_HORIZONTAL)
                addRule(ALIGN_PARENT_TOP)
            }
            layoutParams = layoutParam
            // The badge's END_OF and ALIGN_TOP rules refer to this id, so it has to be set before
            // the badge's layout params are built.
            id = generateViewId()
        }
        badgeView = TextView(context).apply {
            background = resources.getDrawable(
                R.drawable.button_list_badge,
                context.theme
            )
            textSize = 12f
            setTextColor(Color.WHITE)
            gravity = Gravity.CENTER
            pxFromDpInt(1).apply {
                setPadding(this, this, this, this)
            }
            layoutParam = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(END_OF, rippleView.id)
                addRule(ALIGN_TOP, rippleView.id)
            }
            layoutParams = layoutParam
            // GONE means the badge takes no space until it is made visible.
            visibility = View.GONE
        }
        // The RelativeLayout receives clicks and focus as one unit, so listeners attach to the
        // BadgeButton and not to rippleView.
        isClickable = true
        isFocusable = true
        contentDescription =
            resources.getString(R.string.button_list_contentDescription)
        addView(rippleView)
        addView(badgeView)
    }
}
