/*
 * A constraint layout for an item cell that paints a border and badges over its children. addBadge
 * subscribes this view to each badge's bitmap load, so a finished load triggers a redraw. onLayout
 * records the rectangles of the image and text child views, and dispatchDraw gives each badge the
 * rectangle that matches its application.
 */
package com.fenrolor.sfml.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrolor.sfml.BadgeApplication
import com.fenrolor.sfml.R
import com.fenrolor.sfml.SFBadge
import com.fenrolor.sfml.helpers.BadgeDrawer
import com.fenrolor.sfml.helpers.BorderDrawer
import com.fenrolor.sfml.styles.BorderStyle

class ItemAtomV2Layout : ConstraintLayout, BadgeDrawer.BitmapLoadedListener {
    var borderDrawer: BorderDrawer? = null
    var borderStyle: BorderStyle? = null
        private set
    var badgeDrawers: ArrayList<BadgeDrawer> = ArrayList()
    private var imageBounds = RectF()
    private var textBounds = RectF()

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    fun addBadge(badge: SFBadge) {
        val badgeDrawer = BadgeDrawer(badge)
        badgeDrawer.bitmapLoadedListener = this
        badgeDrawers.add(badgeDrawer)
    }

    /**
     * super draws the children first, so the border and then the badges appear on top of them.
     */
    override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        if (borderDrawer != null && borderStyle != null) {
            borderDrawer?.drawBorderOnCanvas(canvas)
        }
        for (badgeDrawer in badgeDrawers) {
            // Badges applied to TEXT are placed against the text block; every other application
            // uses the image bounds.
            if (badgeDrawer.badge.badgeApplication == BadgeApplication.TEXT) {
                badgeDrawer.drawBadgeOnCanvas(canvas, viewBounds = textBounds)
            } else {
                badgeDrawer.drawBadgeOnCanvas(canvas, viewBounds = imageBounds)
            }
        }
    }

    override fun onBadgeBitmapLoaded() {
        invalidate()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Bounds are refreshed only while at least one badge exists, so a badge added after a
        // layout pass uses old or zero-sized bounds until the next layout. If a view id is not
        // found, its rectangle keeps its previous values.
        if (badgeDrawers.isNotEmpty()) {
            findViewById<StorefrontImageView>(R.id.item_cell_image)?.let {
                imageBounds.left = it.left.toFloat()
                imageBounds.top = it.top.toFloat()
                imageBounds.right = it.right.toFloat()
                imageBounds.bottom = it.bottom.toFloat()
            }
            findViewById<ConstraintLayout>(R.id.item_atom_text_views)?.let {
                textBounds.left = it.left.toFloat()
                textBounds.top = it.top.toFloat()
                textBounds.right = it.right.toFloat()
                textBounds.bottom = it.bottom.toFloat()
            }
        }
    }

    /**
     * The border is drawn only after this call, because dispatchDraw needs both the style and the
     * drawer.
     */
    fun setBorderStyle(borderStyle: BorderStyle) {
        this.borderStyle = borderStyle
        borderDrawer = BorderDrawer(borderStyle)
    }
}
