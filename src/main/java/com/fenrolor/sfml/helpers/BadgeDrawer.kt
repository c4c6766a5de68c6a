/*
 * Draws a badge image at a fractional position inside a view's bounds, anchored at the badge's
 * start, center or end. The constructor starts loading the bitmap through the injected ImageLoader
 * and works out the anchor offsets once. drawBadgeOnCanvas draws nothing until onBitmapLoaded has
 * stored a non-null bitmap, and bitmapLoadedListener is notified when that happens.
 */
package com.fenrolor.sfml.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.AnchorPosition
import com.fenrolor.sfml.SFBadge

class BadgeDrawer : ImageLoader.ImageTarget {
    private var badgeBitmap: Bitmap? = null
    var bitmapLoadedListener: BitmapLoadedListener? = null
    var badge: SFBadge
    private var offsetX = 0f
    private var offsetY = 0f
    private var horizontalPosition = 0.0
    private var verticalPosition = 0.0
    private var viewWidth = 0f
    private var viewHeight = 0f
    private val drawRect = RectF()

    /**
     * Loading starts only when the badge has a URL; without one the bitmap stays null and the
     * badge is never drawn.
     */
    constructor(badge: SFBadge) {
        this.badge = badge
        val url = badge.url
        if (url != null) {
            loadBitmap(url)
        }
        computeOffsets()
    }

    private fun loadBitmap(url: String) {
        val imageLoader = HelperManager.getService(ImageLoader::class.java)
        imageLoader.loadInto(url, this)
    }

    /**
     * An offset is the distance from the badge's top-left corner to its anchor: with width 40,
     * CENTER gives 20 and END gives 40, and any other value anchors at the left edge. A null hPos
     * or vPos places the anchor at the view's left or top.
     */
    private fun computeOffsets() {
        when (badge.x) {
            AnchorPosition.CENTER -> offsetX = offsetX + badge.width / 2f
            AnchorPosition.END -> offsetX += badge.width.toFloat()
            else -> offsetX = 0f
        }
        when (badge.y) {
            AnchorPosition.CENTER -> offsetY = offsetY + badge.height / 2f
            AnchorPosition.END -> offsetY += badge.height.toFloat()
            else -> offsetY = 0f
        }
        horizontalPosition = badge.hPos ?: 0.0
        verticalPosition = badge.vPos ?: 0.0
    }

    /**
     * With bounds starting at left 0, width 200, hPos 0.5 and offsetX 20, the badge's left edge is
     * 0 + 100 - 20 = 80, and it extends right by badge.width.
     */
    fun drawBadgeOnCanvas(canvas: Canvas?, viewBounds: RectF?) {
        if (badgeBitmap == null || canvas == null || viewBounds == null) return

        viewWidth = viewBounds.right - viewBounds.left
        viewHeight = viewBounds.bottom - viewBounds.top

        // Position the badge relative to the view's dimensions and apply offsets
        // Adjust the X and Y positions based on hPos and vPos.
        val left = (viewBounds.left + horizontalPosition * viewWidth - offsetX).toFloat()
        val top = (viewBounds.top + verticalPosition * viewHeight - offsetY).toFloat()
        drawRect.left = left
        drawRect.top = top
        drawRect.right = left + badge.width
        drawRect.bottom = top + badge.height

        canvas.drawBitmap(
                badgeBitmap!!,
                null,
                drawRect,
                null
        )
    }

    interface BitmapLoadedListener {
        fun onBadgeBitmapLoaded()
    }

    override fun onBitmapLoaded(bitmap: Bitmap?) {
        if (bitmap != null) {
            badgeBitmap = bitmap
            bitmapLoadedListener?.onBadgeBitmapLoaded()
        }
    }

    /**
     * A failed load leaves badgeBitmap unset, so the badge simply never appears.
     */
    override fun onBitmapFailed() {
    }
}
