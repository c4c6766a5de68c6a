/*
 * Holds the mutable state of a storefront image view: its geometry rectangles, gesture detector,
 * area click listeners, image sources and size, zoom, weakly held delegates, accessibility helper
 * and debug drawing settings. The companion factory builds an instance with fresh empty
 * rectangles, a two-slot location array and empty listener and area lists, and leaves the sources
 * unset. setImageViewDebugMode switches debug on or off and copies the debug style constants into
 * the shared debugPaint.
 */
package com.fenrolor.sfml.views

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.GestureDetector
import androidx.customview.widget.ExploreByTouchHelper
import com.fenrolor.sfml.ItemAttributes
import com.fenrolor.sfml.SFArea
import com.fenrolor.sfml.SFSource
import java.lang.ref.WeakReference

/**
 * The owner changes most fields in place. Because this is a data class, copy() reuses the same
 * RectF, list, array and Paint instances instead of duplicating them.
 */
data class StorefrontImageViewModel(
    var screenRect: RectF,
    var viewRect: RectF,
    var gestureDetector: GestureDetector,
    var areaListeners: MutableList<StorefrontImageView.OnAreaClickListener>,
    var locationOnScreen: IntArray,
    var areaTargetRect: RectF,
    var accessibilityAreaTargetRect: RectF,
    var sources: List<SFSource>? = null,
    var currentSource: SFSource? = null,
    var zoomScale: Float = 1F,
    var imageUrl: String? = null,
    var imageWidth: Float = 0F,
    var imageHeight: Float = 0F,
    var itemAttributes: ItemAttributes? = null,
    var clipStateDelegate: WeakReference<StorefrontImageView.ClipStateDelegate?>? = null,
    var matchupDelegate: WeakReference<StorefrontImageView.MatchupDelegate?>? = null,
    var clipBroadcastReciever: StorefrontImageView.ClipStateBroadcastReceiver? = null,
    var exploreByTouchHelper: ExploreByTouchHelper? = null,
    var actionAreas: MutableList<SFArea>?,
    var debug: Boolean = false,
    val debugPaintColor: Int = Color.BLUE,
    val debugPaintStyle: Paint.Style = Paint.Style.STROKE,
    val debugPaintStrokeWidth: Float = 5F,
    val debugPaintFlags: Int = Paint.ANTI_ALIAS_FLAG,
    val debugPaintTextSize: Float = 50F,
    var debugSingleTapX: Float = 0F,
    var debugSingleTapY: Float = 0F,
    val debugPaint: Paint = Paint(),
    val badgeInset: Float = 0.85f,
    val maxBadgeOpacity: Int = 220,
    val minBadgeOpacity: Int = 64
) {
    companion object {
        /**
         * Each call creates new rectangles, lists and arrays, so separate instances never share
         * geometry. The nullable context is passed straight to the GestureDetector constructor.
         */
        fun createDefaultStorefrontImageViewModel(context: Context?, gestureDetectorListener: GestureDetector.OnGestureListener): StorefrontImageViewModel {
            return StorefrontImageViewModel(
                screenRect = RectF(),
                accessibilityAreaTargetRect = RectF(),
                viewRect = RectF(),
                gestureDetector = GestureDetector(context, gestureDetectorListener),
                locationOnScreen = IntArray(2),
                areaTargetRect = RectF(),
                areaListeners = mutableListOf(), //list of area click listeners
                actionAreas = mutableListOf(),
                sources = null,
                currentSource = null
            )
        }
    }

    fun setImageViewDebugMode(activated: Boolean) {
        debug = activated
        // The paint is set up even when debug is turned off. Assigning flags replaces any earlier
        // flags with ANTI_ALIAS_FLAG alone.
        debugPaint.apply {
            color = debugPaintColor
            style = debugPaintStyle
            strokeWidth = debugPaintStrokeWidth
            flags = debugPaintFlags
            textSize = debugPaintTextSize
        }
    }
}
