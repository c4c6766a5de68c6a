/*
 * A constraint layout that wraps a flexbox child and paints an optional border and badges over its
 * contents. addBadge registers a badge and listens for its bitmap, so the view invalidates once
 * the bitmap loads. onLayout stores the flexbox child's rectangle. dispatchDraw draws the
 * children, then the border if setBorderStyle was called, then every badge against that rectangle.
 */
package com.fenrolor.sfml.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenrolor.sfml.R
import com.fenrolor.sfml.SFBadge
import com.fenrolor.sfml.helpers.BadgeDrawer
import com.fenrolor.sfml.helpers.BorderDrawer
import com.fenrolor.sfml.styles.BorderStyle
import com.google.android.flexbox.FlexboxLayout

class StorefrontFlexboxLayoutView : ConstraintLayout, BadgeDrawer.BitmapLoadedListener {
  private var badgeDrawers = arrayListOf<BadgeDrawer>()
  var borderDrawer: BorderDrawer? = null
  private var flexboxBounds = RectF()
  private var borderStyle: BorderStyle? = null

  constructor(context: Context) : super(context)

  constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

  constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

  fun addBadge(badge: SFBadge) {
    val badgeDrawer = BadgeDrawer(badge)
    badgeDrawer.bitmapLoadedListener = this
    badgeDrawers.add(badgeDrawer)
  }

  override fun dispatchDraw(canvas: Canvas?) {
    super.dispatchDraw(canvas)

    if (borderDrawer != null && borderStyle != null) {
      borderDrawer?.drawBorderOnCanvas(canvas)
    }

    for (badgeDrawer in badgeDrawers) {
      // Every badge is positioned against the same flexbox rectangle, whatever its application.
      badgeDrawer.drawBadgeOnCanvas(canvas, viewBounds = flexboxBounds)
    }
  }

  override fun onBadgeBitmapLoaded() {
    invalidate()
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)

    // Bounds are captured only when badges already exist. A missing flexbox child leaves the
    // rectangle unchanged, and it starts at all zeros.
    if (badgeDrawers.isNotEmpty()) {
      findViewById<FlexboxLayout>(R.id.flexbox_layout)?.let {
        flexboxBounds.left = it.left.toFloat()
        flexboxBounds.top = it.top.toFloat()
        flexboxBounds.right = it.right.toFloat()
        flexboxBounds.bottom = it.bottom.toFloat()
      }
    }
  }

  /**
   * Drawing the border needs both fields set, and this is the only place that sets the style.
   */
  fun setBorderStyle(borderStyle: BorderStyle) {
    this.borderStyle = borderStyle
    borderDrawer = BorderDrawer(borderStyle)
  }
}
