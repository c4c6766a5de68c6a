/*
 * Draws an optional border and any number of badges on top of its children. Badges are registered
 * with addBadge, and their area is taken at layout time from the child with id linear_layout.
 * dispatchDraw paints them after the children so they sit on top, and each badge drawer reports
 * its bitmap loading back here, which triggers a redraw.
 */
package com.fenrolor.sfml.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrolor.sfml.R
import com.fenrolor.sfml.SFBadge
import com.fenrolor.sfml.helpers.BadgeDrawer
import com.fenrolor.sfml.helpers.BorderDrawer
import com.fenrolor.sfml.styles.BorderStyle

/*
 * StorefrontLinearLayoutView is a ConstraintLayout that allows us to add any number of badges.
 */
class StorefrontLinearLayoutView : ConstraintLayout, BadgeDrawer.BitmapLoadedListener {
    private val badgeDrawers = ArrayList<BadgeDrawer>()
    /**
     * Held in this view's coordinates; keeps its last value, empty at first, when there are no
     * badges or no linear_layout child.
     */
    private val layoutRect = RectF()
    private var borderStyle: BorderStyle? = null
    /**
     * Drawn only when borderStyle is also set, so assigning this directly without setBorderStyle
     * draws nothing.
     */
    var borderDrawer: BorderDrawer? = null

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {}

    fun addBadge(badge: SFBadge) {
        val drawer = BadgeDrawer(badge)
        drawer.bitmapLoadedListener = this
        badgeDrawers.add(drawer)
    }

    /**
     * Order matters: children first, then the border, then badges, so badges cover the border.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        val drawer = borderDrawer
        if (drawer != null && borderStyle != null) {
            drawer.drawBorderOnCanvas(canvas)
        }

        // Overlay the badges above the layout.
        for (badgeDrawer in badgeDrawers) {
            badgeDrawer.drawBadgeOnCanvas(canvas, layoutRect)
        }
    }

    /**
     * Badges drawn before their bitmap arrived are painted again once it loads.
     */
    override fun onBadgeBitmapLoaded() {
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!badgeDrawers.isEmpty()) {
            val linearLayout = findViewById<LinearLayout?>(R.id.linear_layout)
            if (linearLayout != null) {
                layoutRect.left = linearLayout.left.toFloat()
                layoutRect.top = linearLayout.top.toFloat()
                layoutRect.right = linearLayout.right.toFloat()
                layoutRect.bottom = linearLayout.bottom.toFloat()
            }
        }
    }

    fun setBorderStyle(borderStyle: BorderStyle) {
        this.borderStyle = borderStyle
        // A new drawer is built on each call, replacing any drawer set earlier.
        borderDrawer = BorderDrawer(borderStyle)
    }
}
