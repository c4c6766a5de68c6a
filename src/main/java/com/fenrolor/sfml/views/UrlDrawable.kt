/*
 * Draws a remotely loaded bitmap inside a zoomable, pannable view, holding it only while the pan
 * area is near the view rect. setImageAttributes supplies the URL and intrinsic size, and the zoom
 * listener callbacks update the zoom and pan area. draw either paints the cached bitmap or asks
 * the ImageLoader service to load it, and onBitmapLoaded stores the result and invalidates so the
 * next draw paints it.
 */
package com.fenrolor.sfml.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.text.TextUtils
import androidx.annotation.IntRange
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.Mockable
import com.fenrolor.sfml.SFArea
import com.fenrolor.sfml.helpers.ImageLoader

@Mockable
open class UrlDrawable : BitmapDrawable(), ZoomScrollView.OnZoomListener, ImageLoader.ImageTarget {
    /**
     * Cleared when new attributes are set and when a draw finds the drawable out of view, so the
     * bitmap is released and loaded again on return.
     */
    var urlBitmap: Bitmap? = null
    private var url: String? = null
    private val panRect = RectF()
    private val viewRect = RectF()
    private var tag: String? = null
    private var intrinsicWidth = 0f
    private var intrinsicHeight = 0f
    private val actionArea = RectF()
    private var zoom = 1f

    /**
     * Resetting the bitmap makes the next visible draw load the new URL instead of showing the old
     * image.
     */
    fun setImageAttributes(url: String?, height: Float, width: Float, actionAreas: List<SFArea>?) {
        this.url = url
        intrinsicHeight = height
        intrinsicWidth = width
        urlBitmap = null
        if (actionAreas != null && !actionAreas.isEmpty()) {
            for (area in actionAreas) {
                actionArea.set(area.rectF)
            }
        } else {
            // Operator form of set(0, 0, 0, 0), leaving an empty action area at the origin.
            actionArea[0f, 0f, 0f] = 0f
        }
    }

    fun setTag(tag: String?) {
        this.tag = tag
    }

    /**
     * A null rect keeps the previous view rect.
     */
    fun setViewRect(rect: RectF?) {
        if (rect != null) {
            viewRect.set(rect)
        }
    }

    /**
     * Widens the pan rect by its own size times zoom on every side. For example, a 100-wide pan at
     * zoom 1 spans from left-100 to right+100.
     */
    private val isVisibleInViewport: Boolean
        private get() = viewRect.intersects(
            panRect.left - panRect.width() * zoom,
            panRect.top - panRect.height() * zoom,
            panRect.right + panRect.width() * zoom,
            panRect.bottom + panRect.height() * zoom
        )

    override fun draw(canvas: Canvas) {
        // Out of view, the bitmap reference is dropped and nothing is drawn; it is fetched again
        // once the drawable is visible.
        if (!isVisibleInViewport) {
            urlBitmap = null
            return
        }
        val bitmap = urlBitmap
        if (bitmap == null) {
            loadImage()
        } else {
            // The null source rect draws the whole bitmap, scaled to fill the bounds whatever its
            // aspect ratio.
            canvas.drawBitmap(bitmap, null, bounds, null)
        }
    }

    fun loadImage() {
        if (!isVisibleInViewport) {
            return
        }
        // With a null or empty URL no load starts, so draw finds no bitmap and the drawable stays
        // blank.
        if (url != null && !TextUtils.isEmpty(url)) {
            HelperManager.getService(ImageLoader::class.java).loadInto(url, this)
        }
    }

    /**
     * Alpha and color filter requests have no effect on drawing.
     */
    override fun setAlpha(@IntRange(from = 0, to = 255) alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    override fun getIntrinsicWidth(): Int {
        // Truncates the stored float, so a width of 99.7 reports 99.
        return intrinsicWidth.toInt()
    }

    override fun getIntrinsicHeight(): Int {
        return intrinsicHeight.toInt()
    }

    override fun onZoomChange(zoom: Float) {
        // An unchanged zoom skips the redraw.
        if (this.zoom == zoom) {
            return
        }
        this.zoom = zoom
        invalidateSelf()
    }

    override fun onPanChange(
        isPanEnding: Boolean,
        isFromUser: Boolean,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float
    ) {
        // Operator form of set(left, top, right, bottom), storing the new pan area that the
        // visibility check reads.
        panRect[left, top, right] = bottom
        invalidateSelf()
    }

    override fun forceRemeasure() {}
    override fun onBitmapLoaded(bitmap: Bitmap) {
        urlBitmap = bitmap
        invalidateSelf()
    }

    override fun onBitmapFailed() {}

    companion object {
        const val INVALID_RESOLUTION = -1
    }
}
