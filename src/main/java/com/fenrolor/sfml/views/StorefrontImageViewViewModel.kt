/*
 * Acts as the view model for a storefront image view. It picks the drawable for the current
 * source, either a tiled flyer or a URL image, and maps areas into view coordinates for hit
 * testing, debug drawing and accessibility. It also sends area click and long-press events to the
 * model's listeners. Most methods branch on whether model.currentSource is an SFFlyerSource, and
 * for flyers the index into getSortedAreas() serves as the virtual view id in every accessibility
 * method. The model's scratch rects areaTargetRect and accessibilityAreaTargetRect are overwritten
 * by each conversion, so a value read from them holds only until the next conversion.
 */
package com.fenrolor.sfml.views

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.R
import com.fenrolor.sfml.SFArea
import com.fenrolor.sfml.SFFlyerSource
import com.fenrolor.sfml.SFSource
import com.fenrolor.sfml.helpers.SFMLHelper

/**
 * Its only state of its own is matchupDelegate; everything else is read from or written to the
 * shared model.
 */
class StorefrontImageViewViewModel(val model: StorefrontImageViewModel) {

    /**
     * Assigned only when onPopulateNodeForVirtualView gets a non-null matchup, and never cleared,
     * so later calls with a null matchup keep using the last one given.
     */
    var matchupDelegate: StorefrontImageView.MatchupDelegate? = null

    /**
     * Checks the state of the area, if it exists, and gets a safe nullable boolean returned.
     * A clipped area would be true, an unclipped area would be false, and if we can't
     * figure out the state (no area, no delegate, etc.) then a safe null is returned.
     */
    private fun getAreaClipState(area: SFArea?): Boolean? {
        val delegate = model.clipStateDelegate?.get()
            ?: return null
        if (area?.itemAttributes != null) {
            return delegate.isClipped(area.itemAttributes!!)
        }
        return null
    }

    /**
     * Returns a string representing the hypothetical other state.
     * If you're clipped, you should see/hear "unclip" in your Accessibility overlay, vice versa.
     */
    private fun getClipActionLabel(view: View, currentState: Boolean): String {
        // Labels the opposite action: a clipped item (true) offers the unclip string, an unclipped
        // one offers clip.
        return if (currentState) view.resources.getString(R.string.AND_storefront_item_accessibility_action_unclip) else view.resources.getString(R.string.AND_storefront_item_accessibility_action_clip)
    }

    /**
     * Returns the string representing the current state of the Accessibility item.
     * Could be clipped or unclipped.
     */
    private fun getClipValueLabel(view: View, state: Boolean): String {
        return if (state) view.resources.getString(R.string.AND_storefront_item_accessibility_value_clipped) else view.resources.getString(
            R.string.AND_storefront_item_accessibility_value_unclipped
        )
    }

    /**
     * Writes its result into screenRect instead of returning it; when currentSource is null,
     * screenRect is left untouched and keeps its previous contents.
     */
    fun convertAreaFromFlyerToViewCoordinates(
        view: View,
        area: SFArea,
        screenRect: RectF
    ) {
        val currentSource = model.currentSource
        if (currentSource != null) {
            HelperManager.getService(SFMLHelper::class.java).convertAreaFromFlyerToViewCoordinates(view, currentSource, area, screenRect)
        }
    }

    /**
     * For flyer sources only, draws the last single tap as a circle of radius 10 and outlines
     * every sorted area, with its item id drawn at the left edge, halfway down.
     */
    fun debugDraw(view: View, canvas: Canvas) {
        if (model.currentSource is SFFlyerSource) {
            canvas.drawCircle(model.debugSingleTapX, model.debugSingleTapY, 10f, model.debugPaint)
            val source = model.currentSource as SFFlyerSource
            for (area in source.getSortedAreas()) {
                convertAreaFromFlyerToViewCoordinates(view, area, model.areaTargetRect)
                canvas.drawRect(model.areaTargetRect, model.debugPaint)
                canvas.drawText(
                    "" + (area.itemAttributes.itemId),
                    model.areaTargetRect.left,
                    model.areaTargetRect.top + model.areaTargetRect.height() / 2.toFloat(),
                    model.debugPaint
                )
            }
        }
    }

    /**
     * Reuses possibleDrawableToRecycle when it already has the needed type, otherwise creates a
     * new drawable. A flyer source wins over a URL image, and the URL branch needs a non-null
     * imageUrl plus non-zero height and width; anything else yields null.
     */
    fun getDrawableForSource(possibleDrawableToRecycle: Drawable?): Drawable? {
        var drawable: Drawable?
        if (model.currentSource != null && model.currentSource is SFFlyerSource) {
            drawable = possibleDrawableToRecycle as? TileDrawable ?: TileDrawable()
            (drawable as TileDrawable).setSource(model.currentSource as SFFlyerSource)
        } else if (model.imageUrl != null && model.imageHeight != 0.toFloat() && model.imageWidth != 0.toFloat()) {
            drawable = possibleDrawableToRecycle as? UrlDrawable ?: UrlDrawable()
            (drawable as UrlDrawable).setImageAttributes(
                model.imageUrl,
                model.imageHeight,
                model.imageWidth,
                model.actionAreas
            )
        } else {
            drawable = null
        }
        return drawable
    }

    /**
     * Returns the first area in list order whose view-space rect contains the point, so where
     * areas overlap, the earlier one in the list wins. Flyers use their sorted areas, other
     * sources use model.actionAreas, and no match gives null.
     */
    fun getHitArea(view: View, x: Float, y: Float): SFArea? {
        if (model.currentSource is SFFlyerSource) {
            val areas: List<SFArea> =
                (model.currentSource as SFFlyerSource).getSortedAreas()
            if (areas == null || areas.isEmpty()) {
                return null
            }
            for (area in areas) {
                convertAreaFromFlyerToViewCoordinates(view, area, model.areaTargetRect)
                if (model.areaTargetRect.contains(x, y)) {
                    return area
                }
            }
        } else {
            val areas: List<SFArea>? = model.actionAreas
            if (areas == null || areas.isEmpty()) {
                return null
            }
            for (area in areas) {
                convertAreaFromFlyerToViewCoordinates(view, area, model.areaTargetRect)
                if (model.areaTargetRect.contains(x, y)) {
                    return area
                }
            }
        }
        return null
    }

    /**
     * The matchup badge fades the further the user zooms in, but never below the
     * minimum badge opacity.
     */
    fun getMatchupAlpha(zoomScale: Float): Int {
        // Fades linearly until zoom 6. With maxBadgeOpacity 255: zoom 1 gives 255, zoom 3.5 gives
        // 255 * 0.5 = 127.5, truncated to 127, and zoom 6 gives 0, which is replaced by
        // minBadgeOpacity. An alpha equal to the minimum also returns the minimum.
        val alpha = model.maxBadgeOpacity * (1 - (zoomScale - 1) / 5)
        return if (model.minBadgeOpacity < alpha) alpha.toInt() else model.minBadgeOpacity.toInt()
    }

    /**
     * Maps a view point into flyer space by dividing by the view-to-flyer scale and adding the
     * flyer rect's origin. For example, viewWidth 500 and flyer width 1000 give a scale of 0.5, so
     * x 100 becomes 200 + left. Returns the index of the first area containing the point, or -1.
     */
    fun getVirtualViewAt(viewWidth: Int, viewHeight: Int, x: Float, y: Float): Int {
        if (model.currentSource !is SFFlyerSource) {
            return -1
        }
        val sortedAreas: List<SFArea> =
            (model.currentSource as SFFlyerSource).getSortedAreas()
        if (sortedAreas.isEmpty()) {
            return -1
        }
        val flyerWidth: Float = (model.currentSource as SFFlyerSource).getWidth().toFloat()
        val flyerHeight: Float = (model.currentSource as SFFlyerSource).getHeight().toFloat()
        val flyerX: Float = x / (viewWidth / flyerWidth) + (model.currentSource as SFFlyerSource).getRect().left
        val flyerY: Float = y / (viewHeight / flyerHeight) + (model.currentSource as SFFlyerSource).getRect().top
        for ((index, area) in sortedAreas.withIndex()) {
            if (area.rectF.contains(flyerX, flyerY)) {
                return index
            }
        }
        return -1
    }

    /**
     * Appends the index of each sorted area whose rect intersects model.viewRect; the list passed
     * in is not cleared first, and non-flyer sources add nothing.
     */
    fun getVisibleVirtualViews(view: View, virtualViewIds: MutableList<Int>) {
        when (val source = model.currentSource) {
            !is SFFlyerSource -> return
            else -> {
                val areas: List<SFArea> = source.getSortedAreas()
                var index = 0
                for (area in areas) {
                    convertAreaFromFlyerToViewCoordinates(
                        view,
                        area,
                        model.accessibilityAreaTargetRect
                    )
                    // The converted rect is relative to the view, while viewRect is in screen
                    // coordinates (see updateDrawableWithScreenLocation), so it is shifted by the
                    // view's screen origin before the intersection test.
                    model.accessibilityAreaTargetRect.offset(model.viewRect.left, model.viewRect.top)
                    if (RectF.intersects(model.accessibilityAreaTargetRect, model.viewRect)) {
                        virtualViewIds.add(index)
                    }
                    index++
                }
            }
        }
    }

    /**
     * True when a flyer has any sorted areas, or when any other source has a non-empty actionAreas
     * list.
     */
    fun hasNestedTouchAreas(): Boolean {
        if (model.currentSource is SFFlyerSource) {
            val areas: List<SFArea> =
                (model.currentSource as SFFlyerSource).getSortedAreas()
            return !areas.isEmpty()
        }
        val areas: List<SFArea>? = model.actionAreas
        return !(areas == null || areas.isEmpty())
    }

    /**
     * When listeners exist and the clip state is known, announces the state the area will have
     * after the click, which is the inverse of the current one: a clipped area announces the
     * unclipped value label.
     */
    fun notifyAreaClick(view: View, area: SFArea?) {
        if (model.areaListeners.size > 0) {
            val areaClipState = getAreaClipState(area)
            areaClipState?.let { sendCustomAccessibilityEvent(view, AccessibilityEvent.TYPE_ANNOUNCEMENT,
                getClipValueLabel(view, !it)
            ) }
        }
        // Entries for which the let block yields null, which includes null listeners, are removed
        // while iterating, so the list is pruned as it is walked.
        val iterator = model.areaListeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            listener?.let { onAreaClickListener ->
                onAreaClickListener.onAreaClicked(view, area)
            } ?: iterator.remove()
        }
    }

    fun notifyAreaLongPress(view: View, area: SFArea?) {
        val iterator = model.areaListeners.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next()
            listener?.let { onAreaClickListener ->
                onAreaClickListener.onAreaLongPressed(view, area)
            } ?: iterator.remove()
        }
    }

    /**
     * Only flyer sources with areas expose virtual views; a null or non-flyer source, or an empty
     * list, returns false. An out-of-range id yields a null area, which is still passed to
     * listeners, and the action still reports true.
     */
    fun onPerformActionForVirtualView(
        virtualViewId: Int,
        action: Int,
        arguments: Bundle?,
        view: StorefrontImageView
    ): Boolean {
        when (val source = model.currentSource) {
            null -> return false
            else -> {
                val sortedAreas: List<SFArea>? = (source as? SFFlyerSource)?.getSortedAreas()
                if (sortedAreas == null || sortedAreas.isEmpty()) {
                    return false
                }
                val area: SFArea? = sortedAreas.getOrNull(virtualViewId)
                return when (action) {
                    AccessibilityNodeInfo.ACTION_CLICK -> {
                        notifyAreaClick(view, area)
                        true
                    }
                    AccessibilityNodeInfo.ACTION_LONG_CLICK -> {
                        notifyAreaLongPress(view, area)
                        true
                    }
                    else -> false
                }
            }
        }
    }

    /**
     * virtualViewId is used directly as an index into the sorted areas, so it must be a valid
     * index.
     */
    fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
        val source: SFSource = model.currentSource ?: return
        if (source !is SFFlyerSource) {
            return
        }
        event.contentDescription = source.getSortedAreas()[virtualViewId].label
    }

    /**
     * Expects a flyer source and a virtualViewId that is a valid index into its sorted areas; a
     * null source returns early.
     */
    fun onPopulateNodeForVirtualView(
        view: View,
        virtualViewId: Int,
        node: AccessibilityNodeInfoCompat,
        matchup: StorefrontImageView.MatchupDelegate?
    ) {
        val source: SFSource? = model.currentSource ?: return
        val sortedAreas: List<SFArea> = (source as SFFlyerSource).getSortedAreas()
        if (sortedAreas.isEmpty()) {
            return
        }
        val area: SFArea? = sortedAreas[virtualViewId]
        area?.let {
            val areaClipState = getAreaClipState(it)
            // Only a known clipped state adds the prefix, giving "<clipped value>. <label>"; an
            // unclipped or unknown state uses the plain label.
            node.setContentDescription(if (areaClipState == true) "${getClipValueLabel(view, areaClipState)}. ${it.label}" else area.label)
            if (matchup != null) {
                matchupDelegate = matchup
            }
            // This second label call runs after the clip-state label and builds on it, so the
            // clipped wording is kept.
            node.setContentDescription(if (this.matchupDelegate?.hasMatchup(it.itemAttributes) == true) "Digital Coupon. Coupon Available.${node.contentDescription}" else node.contentDescription)
            // With a known clip state, the click action carries the opposite-state label, so a
            // screen reader names what the click will do; otherwise it is a plain click.
            if (areaClipState != null) {
                node.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfo.ACTION_CLICK,
                    getClipActionLabel(view, areaClipState)
                ))
            } else {
                node.addAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
            node.addAction(AccessibilityNodeInfo.ACTION_LONG_CLICK)
            convertAreaFromFlyerToViewCoordinates(
                view,
                area,
                model.accessibilityAreaTargetRect
            )
            // Scales the view-space rect by zoomScale before rounding. For example, left 10.2 at
            // zoom 2 becomes 20.4, and roundOut floors left and top and ceils right and bottom, so
            // the bounds fully cover the area.
            model.accessibilityAreaTargetRect.set(
                model.accessibilityAreaTargetRect.left * model.zoomScale,
                model.accessibilityAreaTargetRect.top * model.zoomScale,
                model.accessibilityAreaTargetRect.right * model.zoomScale,
                model.accessibilityAreaTargetRect.bottom * model.zoomScale
            )
            val intRect = Rect()
            model.accessibilityAreaTargetRect.roundOut(intRect)
            node.setBoundsInParent(intRect)
        }
    }

    /**
     * Removes every entry equal to the listener, not just the first, and returns true if any was
     * removed.
     */
    fun removeAreaListener(listener: StorefrontImageView.OnAreaClickListener): Boolean {
        var result = false
        val iterator = model.areaListeners.iterator()
        while (iterator.hasNext()) {
            if (iterator.next() == listener) {
                iterator.remove()
                result = true
            }
        }
        return result
    }

    fun sendCustomAccessibilityEvent(target: View, type: Int, text: String?) {
        // The string is the value of Context.ACCESSIBILITY_SERVICE. Nothing is sent unless
        // accessibility is enabled, and the event is initialized from the target view before the
        // text is added.
        val accessibilityManager = target.context.getSystemService("accessibility") as AccessibilityManager
        if (accessibilityManager.isEnabled) {
            val event = AccessibilityEvent.obtain(type)
            target.onInitializeAccessibilityEvent(event)
            event.text.add(text)
            accessibilityManager.sendAccessibilityEvent(event)
        }
    }

    /**
     * Builds the screen rect from locationOnScreen and the size. For example, location (40, 100)
     * with 300x200 gives (40, 100, 340, 300), which is then passed to the drawable if it is a
     * TileDrawable or UrlDrawable.
     */
    fun updateDrawableWithScreenLocation(drawable: Drawable?, width: Int, height: Int) {
        model.viewRect.set(
            model.locationOnScreen[0].toFloat(),
            model.locationOnScreen[1].toFloat(),
            model.locationOnScreen[0] + width.toFloat(),
            model.locationOnScreen[1] + height.toFloat()
        )
        if (drawable is TileDrawable) {
            drawable.setViewRect(model.viewRect)
        }
        if (drawable is UrlDrawable) {
            drawable.setViewRect(model.viewRect)
        }
    }
}
