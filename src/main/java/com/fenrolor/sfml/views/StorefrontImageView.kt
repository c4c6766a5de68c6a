package com.fenrolor.sfml.views

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Canvas
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.customview.widget.ExploreByTouchHelper
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.fenrolor.injectablehelper.HelperManager
import com.fenrolor.sfml.ItemAttributes
import com.fenrolor.sfml.Mockable
import com.fenrolor.sfml.R
import com.fenrolor.sfml.SFArea
import com.fenrolor.sfml.SFBadge
import com.fenrolor.sfml.SFFlyerSource
import com.fenrolor.sfml.SFSource
import com.fenrolor.sfml.SFUrlSourceV1
import com.fenrolor.sfml.SFUrlSourceV2
import com.fenrolor.sfml.helpers.BadgeDrawer
import com.fenrolor.sfml.helpers.BorderDrawer
import com.fenrolor.sfml.helpers.SFMLHelper
import com.fenrolor.sfml.helpers.TileRegistry
import com.fenrolor.sfml.styles.BorderStyle

import java.lang.ref.WeakReference

/**
 * An [ImageView] that has an Url where to source the image.
 */
@Mockable
open class StorefrontImageView : AppCompatImageView, ZoomScrollView.OnZoomListener, GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener, BadgeDrawer.BitmapLoadedListener {
    private var matchupDrawable: Drawable
    private var clippingCircleDrawable: Drawable
    private val badgeDrawers = ArrayList<BadgeDrawer>()
    private val viewRect = RectF()
    private var borderDrawer: BorderDrawer? = null

    var mStorefrontImageViewViewModel: StorefrontImageViewViewModel

    val currentSource: SFSource?
        get() = mStorefrontImageViewViewModel.model.currentSource

    /**
     * Set a matchup delegate to be notified of matchup events.
     */
    var matchupDelegate: MatchupDelegate?
        get() {
            // Held weakly, so the delegate may be gone and this returns null even after being set.
            val matchupReference = mStorefrontImageViewViewModel.model.matchupDelegate
            return matchupReference?.get()
        }
        set(matchupDelegate) {
            // Setting null still stores a WeakReference, whose get() returns null.
            mStorefrontImageViewViewModel.model.matchupDelegate = WeakReference(matchupDelegate)
        }


    constructor(context: Context) : super(context, null) {
        mStorefrontImageViewViewModel = StorefrontImageViewViewModel(StorefrontImageViewModel.createDefaultStorefrontImageViewModel(context, this))
        clippingCircleDrawable = resources.getDrawable(R.drawable.clipping_circle)
        matchupDrawable = resources.getDrawable(R.drawable.coupon_matchup)
        matchupDrawable.alpha = mStorefrontImageViewViewModel.model.maxBadgeOpacity
        setupAccessibilityHelper()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mStorefrontImageViewViewModel = StorefrontImageViewViewModel(StorefrontImageViewModel.createDefaultStorefrontImageViewModel(context, this))
        clippingCircleDrawable = resources.getDrawable(R.drawable.clipping_circle)
        matchupDrawable = resources.getDrawable(R.drawable.coupon_matchup)
        matchupDrawable.alpha = mStorefrontImageViewViewModel.model.maxBadgeOpacity
        setupAccessibilityHelper()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mStorefrontImageViewViewModel = StorefrontImageViewViewModel(StorefrontImageViewModel.createDefaultStorefrontImageViewModel(context, this))
        clippingCircleDrawable = resources.getDrawable(R.drawable.clipping_circle)
        matchupDrawable = resources.getDrawable(R.drawable.coupon_matchup)
        matchupDrawable.alpha = mStorefrontImageViewViewModel.model.maxBadgeOpacity
        setupAccessibilityHelper()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerClipReceiver()
        // The view model may hand back the current drawable or a new one built from the stored
        // source, so a reattached view resumes its image.
        setImageDrawable(mStorefrontImageViewViewModel.getDrawableForSource(drawable))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unregisterClipReceiver()

        val currentDrawable = drawable
        // Only tile drawables get detached and nulled; other drawables stay set across a detach.
        if (currentDrawable is TileRegistry.OnBitmapLoadedListener) {
            currentDrawable.disconnectBitmapListener()
            // Make sure that the current drawable is nulled out.
            setImageDrawable(null)
        }
    }

    /**
     * Checks if it should register receiver and register.
     */
    private fun registerClipReceiver() {
        // Make sure that receiver is setup to listen for clip change notifications.
        if (mStorefrontImageViewViewModel.model.clipBroadcastReciever == null) {
            // Register clip change notifications.
            val broadcastReceiver = ClipStateBroadcastReceiver()
            LocalBroadcastManager.getInstance(context)
                    .registerReceiver(broadcastReceiver, IntentFilter(CLIP_STATE_CHANGE_ACTION))
            mStorefrontImageViewViewModel.model.clipBroadcastReciever = broadcastReceiver
        }
    }

    /**
     * Checks if it should unregister receiver and unregisters.
     */
    private fun unregisterClipReceiver() {
        val broadcastReceiver = mStorefrontImageViewViewModel.model.clipBroadcastReciever
        if (broadcastReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(broadcastReceiver)
            // Cleared so the next attach registers a fresh receiver.
            mStorefrontImageViewViewModel.model.clipBroadcastReciever = null
        }
    }

    /**
     * Set the image drawable.
     *
     * @param height OPTIONAL height of the image. Set to NULL to keep the current height.
     * @param width OPTIONAL width of the image. Set to NULL to keep the current width.
     * @param url The image URL being set.
     * @param itemAttributes The attributes for the item being looked at.
     * @param actionAreas OPTIONAL list of action areas that can be clicked within this item.
     * @param source SFSource the image and attributes are being sourced from, for reference.
     */
    open fun setImageData(height: Float?, width: Float?, url: String?, itemAttributes: ItemAttributes?,
                          actionAreas: List<SFArea>?, source: SFSource?) {
        // Both sources are reset first; currentSource is set again below only for a V2 source, so
        // V1 or other sources leave it null and the URL drives the image.
        mStorefrontImageViewViewModel.model.currentSource = null
        mStorefrontImageViewViewModel.model.sources = null
        // Null height or width keeps the earlier value rather than clearing it.
        if (height != null) {
            mStorefrontImageViewViewModel.model.imageHeight = height
        }
        if (width != null) {
            mStorefrontImageViewViewModel.model.imageWidth = width
        }
        // A null or empty list keeps the previous action areas.
        if (actionAreas != null && !actionAreas.isEmpty()) {
            mStorefrontImageViewViewModel.model.actionAreas = actionAreas.toMutableList()
        }
        if (source is SFUrlSourceV2) {
            mStorefrontImageViewViewModel.model.currentSource = source
        }
        mStorefrontImageViewViewModel.model.imageUrl = url
        mStorefrontImageViewViewModel.model.itemAttributes = itemAttributes
        setImageDrawable(mStorefrontImageViewViewModel.getDrawableForSource(drawable))
    }

    /**
     * Sets up the source of the image, this can be owned TileDrawables.
     */
    fun setImageData(sources: List<SFSource>?) {
        // A null list is ignored entirely, but an empty list still falls through and reapplies the
        // drawable for the stored state.
        if (sources == null) {
            return
        }
        if (!sources.isEmpty()) {
            // Only the first source decides the type; URL sources route through the detailed
            // overload and never store the list.
            val source = sources[0]
            if (source is SFUrlSourceV1) {
                setImageData(source.imageHeight, source.imageWidth, source.url,
                        source.itemAttributes, null, null)
                return
            }
            if (source is SFUrlSourceV2) {
                setImageData(source.imageHeight, source.imageWidth, source.url,
                        source.itemAttributes, source.areas, source)
                return
            }
            // Other source types are stored with the whole list and drawn by the view model.
            mStorefrontImageViewViewModel.model.currentSource = source
            mStorefrontImageViewViewModel.model.sources = sources
        }
        setImageDrawable(mStorefrontImageViewViewModel.getDrawableForSource(drawable))
    }

    override fun setImageDrawable(newDrawable: Drawable?) {
        // If the drawable is being replaced, detach the source from the old tile drawable.
        val oldDrawable: Drawable? = drawable
        // Only a real replacement clears the old TileDrawable's source; setting the same drawable
        // again keeps it attached.
        if (newDrawable != oldDrawable) {
            if (oldDrawable is TileDrawable) {
                oldDrawable.setSource(null)
            }
        }
        super.setImageDrawable(newDrawable)
        // Runs after super so the new drawable gets the current view size and screen location at
        // once; a null drawable is passed on as is.
        mStorefrontImageViewViewModel.updateDrawableWithScreenLocation(newDrawable, width, height)
    }

    /**
     * Draw clip indicators for clipped areas on the bounds of the drawable.
     *
     * @param canvas The canvas used to draw clip indicators.
     * @param source The SFFlyerSource with the areas that should be checked.
     * @param clipStateDelegate The clip state delegate, used to determine if an area is clipped.
     */
    private fun drawClippedFlyerAreas(canvas: Canvas, source: SFFlyerSource, clipStateDelegate: ClipStateDelegate) {
        // Draw all clip circles the flyer's areas
        val allAreas: List<SFArea> = source.getSortedAreas()
        for (area in allAreas) {
            if (clipStateDelegate.isClipped(area.itemAttributes)) {
                mStorefrontImageViewViewModel.convertAreaFromFlyerToViewCoordinates(this@StorefrontImageView, area, mStorefrontImageViewViewModel.model.areaTargetRect)
                clippingCircleDrawable.setBounds(
                        mStorefrontImageViewViewModel.model.areaTargetRect.left.toInt(),
                        mStorefrontImageViewViewModel.model.areaTargetRect.top.toInt(),
                        mStorefrontImageViewViewModel.model.areaTargetRect.right.toInt(),
                        mStorefrontImageViewViewModel.model.areaTargetRect.bottom.toInt())
                clippingCircleDrawable.draw(canvas)
            }
        }
    }

    /**
     * Draw matchup indicators for the matchup areas on drawable.
     *
     * @param canvas The canvas used to draw matchup indicators.
     * @param source The SFFlyerSource with the areas that should be checked.
     * @param matchupDelegate The matchup delegate, used to determine if an area has a matchup.
     */
    private fun drawMatchupFlyerAreas(canvas: Canvas, source: SFFlyerSource, matchupDelegate: MatchupDelegate) {
        // Draw all mactup indicators over the flyer's areas
        val allAreas: List<SFArea> = source.getSortedAreas()
        for (area in allAreas) {
            if (!matchupDelegate.hasMatchup(area.itemAttributes)) {
                continue
            }
            mStorefrontImageViewViewModel.convertAreaFromFlyerToViewCoordinates(this@StorefrontImageView, area, mStorefrontImageViewViewModel.model.areaTargetRect)

            // Get the icon from the matchup delegate if one is provided otherwise use the default.
            val matchupIcon = getMatchupIcon(matchupDelegate, area.itemAttributes)
            if (matchupIcon != null) {
                val intrinsicWidth = Math.round(matchupIcon.intrinsicWidth.toFloat())
                val intrinsicHeight = Math.round(matchupIcon.intrinsicHeight.toFloat())
                // badgeInset sets how far the icon sits inside the area's right edge; with an
                // inset of 0.25 and a 40px icon, left is right - 10, so 30px of the icon hang
                // outside the area.
                val left = mStorefrontImageViewViewModel.model.areaTargetRect.right.toInt() - Math.round(mStorefrontImageViewViewModel.model.badgeInset * intrinsicWidth)
                // The icon is raised by the remaining fraction of its height; with inset 0.25 and
                // a 40px icon, top is the area top - 30, so only 10px overlap the area.
                val top = mStorefrontImageViewViewModel.model.areaTargetRect.top.toInt() - Math.round((1 - mStorefrontImageViewViewModel.model.badgeInset) * intrinsicHeight)
                // Alpha follows the current zoom, so the fade level is set on every draw rather
                // than once.
                matchupIcon.alpha = mStorefrontImageViewViewModel.getMatchupAlpha(mStorefrontImageViewViewModel.model.zoomScale)
                matchupIcon.setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight)
                matchupIcon.draw(canvas)
            }
        }
    }

    /**
     * Fetch the StorefrontImageView's current location in the layout from the SFMLHelper.
     */
    override fun forceRemeasure() {
        HelperManager.getService(SFMLHelper::class.java).getLocationInLayout(this@StorefrontImageView, mStorefrontImageViewViewModel.model.locationOnScreen)
        // Set the drawable to update it's the location on the screen.
        mStorefrontImageViewViewModel.updateDrawableWithScreenLocation(drawable, width, height)
    }

    /**
     * Draw any clipped overlays on the drawable.
     * @param canvas The canvas being drawn on.
     */
    private fun drawClipOverlays(canvas: Canvas) {
        // These are full width and height despite the names: intersecting with the screen rect
        // grown by its own size on each side keeps overlays drawn for views up to one screen off
        // in any direction. With a 1080x1920 screen at 0,0 the test rect is -1080,-1920 to
        // 2160,3840.
        val halfWidth = mStorefrontImageViewViewModel.model.screenRect.width()
        val halfHeight = mStorefrontImageViewViewModel.model.screenRect.height()

        // Skip drawing when the view is outside the bounds where it should show clip overlays.
        val isMatchupVisible = mStorefrontImageViewViewModel.model.viewRect.intersects(
                mStorefrontImageViewViewModel.model.screenRect.left - halfWidth, mStorefrontImageViewViewModel.model.screenRect.top - halfHeight,
                mStorefrontImageViewViewModel.model.screenRect.right + halfWidth, mStorefrontImageViewViewModel.model.screenRect.bottom + halfHeight)
        if (!isMatchupVisible) {
            return
        }

        // Nothing to draw without a clip state delegate
        if (mStorefrontImageViewViewModel.model.clipStateDelegate == null) {
            return
        }
        val clipStateDelegate = mStorefrontImageViewViewModel.model.clipStateDelegate
        if (clipStateDelegate != null) {
            val delegate = clipStateDelegate.get()
            if (delegate != null) {
                val currentSource = mStorefrontImageViewViewModel.model.currentSource
                if (currentSource is SFFlyerSource) {
                    drawClippedFlyerAreas(canvas, currentSource, delegate)
                } else {
                    mStorefrontImageViewViewModel.model.itemAttributes?.also {
                        drawClippedItemOverlay(canvas, it, delegate)
                    }
                }
            }
        }
    }

    /**
     * Draw any matchup overlays on the drawable.
     *
     * @param canvas The canvas being drawn on.
     */
    private fun drawMatchupOverlays(canvas: Canvas) {
        // Same margin as drawClipOverlays: full screen width and height, so matchups keep drawing
        // for views within one screen of the visible area.
        val halfWidth = mStorefrontImageViewViewModel.model.screenRect.width()
        val halfHeight = mStorefrontImageViewViewModel.model.screenRect.height()

        // The view is not matching into the bounds where it should show matchups.
        val isMatchupVisible = mStorefrontImageViewViewModel.model.viewRect.intersects(
                mStorefrontImageViewViewModel.model.screenRect.left - halfWidth, mStorefrontImageViewViewModel.model.screenRect.top - halfHeight,
                mStorefrontImageViewViewModel.model.screenRect.right + halfWidth, mStorefrontImageViewViewModel.model.screenRect.bottom + halfHeight)
        if (!isMatchupVisible) {
            return
        }
        if (mStorefrontImageViewViewModel.model.matchupDelegate == null) {
            return
        }
        val matchupReference = mStorefrontImageViewViewModel.model.matchupDelegate
        if (matchupReference != null) {
            val delegate = matchupReference.get()
            if (delegate != null) {
                val currentSource = mStorefrontImageViewViewModel.model.currentSource
                if (currentSource is SFFlyerSource) {
                    drawMatchupFlyerAreas(canvas, currentSource, delegate)
                } else {
                    mStorefrontImageViewViewModel.model.itemAttributes?.also {
                        drawMatchupItemBadge(canvas, it, delegate)
                    }
                }
            }
        }
    }

    /**
     * Pick an icon.  If the matchup delegate provides one, use that instead of the default.
     * @param matchupDelegate The matchup delegate, used to check for overridden matchup icons.
     * @param itemAttrs The item attributes for the icon being requested.
     * @return The icon to be used for a drawn matchup.
     */
    private fun getMatchupIcon(matchupDelegate: MatchupDelegate, itemAttrs: ItemAttributes?): Drawable? {
        return matchupDelegate.overrideMatchupIcon(itemAttrs) ?: matchupDrawable
    }

    private fun drawClippedItemOverlay(canvas: Canvas, itemAttributes: ItemAttributes, clipStateDelegate: ClipStateDelegate) {
        // Draw the clip indicator on the bounds of the drawable
        if (clipStateDelegate.isClipped(itemAttributes)) {
            // The circle covers the whole drawable in drawable space, so it goes through the same
            // padding and image matrix transform as the image itself.
            clippingCircleDrawable.bounds = drawable.bounds
            val matrix = imageMatrix
            val vPadding = paddingTop
            val hPadding = paddingLeft
            // With no matrix and no padding, drawable space equals view space and the canvas needs
            // no transform.
            if (matrix == null && vPadding == 0 && hPadding == 0) {
                clippingCircleDrawable.draw(canvas)
            } else {
                // The save count is recorded so restoreToCount undoes the clip, translate and
                // concat together.
                val count = canvas.saveCount

                canvas.save()

                // Mirrors ImageView cropping: the clip is the view's content box offset by scroll.
                if (cropToPadding) {
                    val scrollX = scrollX
                    val scrollY = scrollY
                    canvas.clipRect(scrollX + hPadding, scrollY + vPadding,
                            scrollX + right - left - paddingRight,
                            scrollY + bottom - top - paddingBottom)
                }

                canvas.translate(hPadding.toFloat(), vPadding.toFloat())
                if (matrix != null) {
                    canvas.concat(matrix)
                }
                clippingCircleDrawable.draw(canvas)
                canvas.restoreToCount(count)
            }
        }
    }

    private fun drawMatchupItemBadge(canvas: Canvas, itemAttributes: ItemAttributes?, matchupDelegate: MatchupDelegate) {
        if (!matchupDelegate.hasMatchup(itemAttributes)) {
            return
        }
        // Draw the item matchup badge on the bounds of the drawable.
        val bounds = drawable.bounds
        // This is in drawable space - it needs to be converted to view coordinates.

        // Get the icon from the matchup delegate if one is provided otherwise use the default.
        val matchupIcon = getMatchupIcon(matchupDelegate, itemAttributes)!!

        // The badge is sized in drawable space and later scaled by the image matrix, so dividing
        // by zoomScale keeps its on-screen size near the intrinsic size; at zoom 2.0 a 40px icon
        // gets 20px bounds. A zoomScale of 0 gives infinite bounds.
        val intrinsicWidth = Math.round(matchupIcon.intrinsicWidth / mStorefrontImageViewViewModel.model.zoomScale)
        val intrinsicHeight = Math.round(matchupIcon.intrinsicHeight / mStorefrontImageViewViewModel.model.zoomScale)
        val left = bounds.right - intrinsicWidth
        val top = bounds.top
        matchupIcon.setBounds(left, top, left + intrinsicWidth, top + intrinsicHeight)
        val matrix = imageMatrix
        val vPadding = paddingTop
        val hPadding = paddingLeft
        if (matrix == null && vPadding == 0 && hPadding == 0) {
            matchupIcon.draw(canvas)
        } else {
            val count = canvas.saveCount

            canvas.save()

            if (cropToPadding) {
                val scrollX = scrollX
                val scrollY = scrollY
                canvas.clipRect(scrollX + hPadding, scrollY + vPadding,
                        scrollX + right - this.left - paddingRight,
                        scrollY + bottom - this.top - paddingBottom)
            }

            canvas.translate(hPadding.toFloat(), vPadding.toFloat())
            if (matrix != null) {
                canvas.concat(matrix)
            }

            matchupIcon.draw(canvas)
            canvas.restoreToCount(count)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Without a source or URL nothing has been set, so borders, badges and overlays are
        // skipped as well.
        if (mStorefrontImageViewViewModel.model.currentSource == null && mStorefrontImageViewViewModel.model.imageUrl == null) {
            // The Tile Drawable has yet to have any data applied.
            return
        }
        // Draw order sets stacking: border, debug, badges, clip circles, then matchup icons on
        // top.
        borderDrawer?.drawBorderOnCanvas(canvas)

        if (mStorefrontImageViewViewModel.model.debug) {
            mStorefrontImageViewViewModel.debugDraw(this, canvas)
        }

        for (badgeDrawer in badgeDrawers) {
            badgeDrawer.drawBadgeOnCanvas(canvas, viewRect)
        }

        drawClipOverlays(canvas)
        drawMatchupOverlays(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Screen location is refetched only when the layout bounds change.
        if (changed) {
            forceRemeasure()
        }
        // viewRect holds bounds in parent coordinates and is what badges are drawn against.
        viewRect.left = this.left.toFloat()
        viewRect.top = this.top.toFloat()
        viewRect.right = this.right.toFloat()
        viewRect.bottom = this.bottom.toFloat()
    }

    override fun onPanChange(isPanEnding: Boolean, isFromUser: Boolean,
                             left: Float, top: Float, right: Float, bottom: Float) {
        // Operator form of screenRect.set(left, top, right, bottom); this rect feeds the
        // visibility margin in the overlay draws.
        mStorefrontImageViewViewModel.model.screenRect[left, top, right] = bottom
        val currentDrawable = drawable
        if (currentDrawable is ZoomScrollView.OnZoomListener) {
            (currentDrawable as ZoomScrollView.OnZoomListener).onPanChange(isPanEnding, isFromUser, left, top, right, bottom)
        }
    }


    override fun onZoomChange(zoom: Float) {
        mStorefrontImageViewViewModel.model.zoomScale = zoom
        val currentDrawable = drawable
        if (currentDrawable is ZoomScrollView.OnZoomListener) {
            currentDrawable.onZoomChange(zoom)
        }
    }

    /**
     * Returning true claims the down event; without it the detector sees no later taps or long
     * presses.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent?) {}

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return false
    }

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent?, distanceX: Float,
                          distanceY: Float): Boolean {
        return false
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {
        // Create a message, determine the area we're in, and send it off from there.
        val tappedArea = mStorefrontImageViewViewModel.getHitArea(this@StorefrontImageView, e.x, e.y)
        mStorefrontImageViewViewModel.notifyAreaLongPress(this@StorefrontImageView, tappedArea)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        mStorefrontImageViewViewModel.model.debugSingleTapX = e.x
        mStorefrontImageViewViewModel.model.debugSingleTapY = e.y

        // Create a message, determine the area we're in, and send it off from there.
        val tappedArea = mStorefrontImageViewViewModel.getHitArea(this@StorefrontImageView, e.x, e.y)

        // In debug the stored tap point is redrawn.
        if (mStorefrontImageViewViewModel.model.debug) invalidate()

        // Returns false when no area was hit, leaving the tap unconsumed.
        return if (tappedArea != null) {
            mStorefrontImageViewViewModel.notifyAreaClick(this@StorefrontImageView, tappedArea)

            true
        } else {
            false
        }

    }

    override fun onDoubleTap(e: MotionEvent?): Boolean {
        return false
    }

    override fun onDoubleTapEvent(e: MotionEvent?): Boolean {
        return false
    }

    /**
     * Null listeners are dropped; duplicates are not checked.
     */
    fun addAreaListener(listener: OnAreaClickListener?) {
        if (listener == null) return
        mStorefrontImageViewViewModel.model.areaListeners.add(listener)
    }

    fun removeAreaListener(listener: OnAreaClickListener): Boolean {
        return mStorefrontImageViewViewModel.removeAreaListener(listener)
    }

    fun clearAreaListeners() {
        mStorefrontImageViewViewModel.model.areaListeners.clear()
    }

    fun addBadge(badge: SFBadge) {
        val newBadge = BadgeDrawer(badge)
        newBadge.bitmapLoadedListener = this
        // The view receives the loaded-bitmap callback and redraws, since badge bitmaps can arrive
        // after the first draw.
        badgeDrawers.add(newBadge)
    }

    fun setBorder(borderStyle: BorderStyle) {
        // Replaces any earlier border; there is one at most.
        borderDrawer = BorderDrawer(borderStyle)
    }

    fun setClipStateDelegate(delegate: ClipStateDelegate?) {
        // Held weakly; drawing skips clip overlays once the delegate has been collected.
        mStorefrontImageViewViewModel.model.clipStateDelegate = WeakReference(delegate)
    }

    /**
     * BadgeDrawer.BitmapLoadedListener implementation.
     *
     * The badge has been (asynchronously) loaded.
     * Trigger a paint in order to redraw the badge.
     */
    override fun onBadgeBitmapLoaded() {
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Gestures are fed to the detector only when the view model reports nested touch areas.
        val gestureTouch: Boolean = if (mStorefrontImageViewViewModel.hasNestedTouchAreas()) mStorefrontImageViewViewModel.model.gestureDetector.onTouchEvent(event) else false

        if (event != null) {
            mStorefrontImageViewViewModel.model.debugSingleTapX = event.x
            mStorefrontImageViewViewModel.model.debugSingleTapY = event.y

            val hitArea = mStorefrontImageViewViewModel.getHitArea(this@StorefrontImageView, event.x, event.y)
            // The announcement fires for every touch event over a matchup area, not only on taps.
            if (hitArea != null && matchupDelegate?.hasMatchup(hitArea.itemAttributes) == true) {
                mStorefrontImageViewViewModel.sendCustomAccessibilityEvent(this@StorefrontImageView,
                        AccessibilityEvent.TYPE_ANNOUNCEMENT,
                        "Digital Coupon. Coupon Available.")
            }
        }

        // Non-short-circuit or, so super always gets the event even when the detector consumed it.
        return super.onTouchEvent(event) or gestureTouch
    }

    override fun dispatchHoverEvent(event: MotionEvent?): Boolean {
        val exploreByTouchHelper = mStorefrontImageViewViewModel.model.exploreByTouchHelper
        // Hover goes to the touch helper first for virtual area views, falling back to the normal
        // path.
        return (exploreByTouchHelper != null && event != null &&
                exploreByTouchHelper.dispatchHoverEvent(event)) || super.dispatchHoverEvent(event)
    }

    /**
     * Listens for clip state change notifications.
     */
    inner class ClipStateBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Any clip state broadcast redraws this view so clip circles match the new state.
            invalidate()
        }
    }

    override fun onInitializeAccessibilityNodeInfo(accessibilityNodeInfo: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(accessibilityNodeInfo)
        AccessibilityNodeInfoCompat(accessibilityNodeInfo as Any).setClassName(StorefrontImageView::class.java.name)
    }

    private fun setupAccessibilityHelper() {
        // The helper is set only for AUTO or YES; NO and NO_HIDE_DESCENDANTS leave no helper, and
        // dispatchHoverEvent then skips it.
        val importantForAccessibilityValue = importantForAccessibility
        if (importantForAccessibilityValue != View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
                && importantForAccessibilityValue != View.IMPORTANT_FOR_ACCESSIBILITY_YES) {
            return
        }
        // StorefrontImageView is important or potentially important
        mStorefrontImageViewViewModel.model.exploreByTouchHelper = object : ExploreByTouchHelper(this@StorefrontImageView) {
            override fun getVirtualViewAt(x: Float, y: Float): Int {
                return mStorefrontImageViewViewModel.getVirtualViewAt(width, height, x, y)
            }

            override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
                return mStorefrontImageViewViewModel.getVisibleVirtualViews(this@StorefrontImageView, virtualViewIds)
            }

            override fun onPerformActionForVirtualView(virtualViewId: Int, action: Int, arguments: Bundle?): Boolean {
                return mStorefrontImageViewViewModel.onPerformActionForVirtualView(virtualViewId, action, arguments,this@StorefrontImageView)
            }

            override fun onPopulateEventForVirtualView(virtualViewId: Int, event: AccessibilityEvent) {
                mStorefrontImageViewViewModel.onPopulateEventForVirtualView(virtualViewId, event)
            }

            override fun onPopulateNodeForVirtualView(virtualViewId: Int, node: AccessibilityNodeInfoCompat) {
                mStorefrontImageViewViewModel.onPopulateNodeForVirtualView(this@StorefrontImageView, virtualViewId,
                        node, matchupDelegate)
            }
        }

        ViewCompat.setAccessibilityDelegate(this, mStorefrontImageViewViewModel.model.exploreByTouchHelper)
    }

    interface OnAreaClickListener {
        /**
         * Notifies the listener that an area has been clicked.
         *
         * @param view     The view that was clicked.
         * @param area The SF Area that was clicked.
         */
        fun onAreaClicked(view: View?, area: SFArea?)

        /**
         * Notifies the listener that an area has been long pressed.
         *
         * @param view     The view that was long pressed.
         * @param area The SF Area that was long pressed.
         */
        fun onAreaLongPressed(view: View?, area: SFArea?)
    }

    interface ClipStateDelegate {
        /**
         * Check if the ItemAttributes provided are clipped.
         *
         * @param itemAttributes the ItemAttributes for the item being checked
         *
         * @return true if the item is clipped.
         */
        fun isClipped(itemAttributes: ItemAttributes?): Boolean
    }

    interface MatchupDelegate {
        /**
         * Checks if the ItemAttributes provided has a matchup.
         *
         * @param itemAttributes The ItemAttributes for the item being checked.
         * @return True if the item has a matchup.
         */
        fun hasMatchup(itemAttributes: ItemAttributes?): Boolean

        /**
         * Checks if the delegate wants to override the matchup icon used.  If this returns null,
         * the default matchup icon is used.
         * @param itemAttributes The ItemAttributes for the item being checked.
         * @return The Drawable to use in place of the matchup icon.
         */
        fun overrideMatchupIcon(itemAttributes: ItemAttributes?): Drawable?
    }

    companion object {
        /**
         * Local broadcast action that triggers a redraw of every attached view.
         */
        const val CLIP_STATE_CHANGE_ACTION = "com.fenrolor.sfml.CLIP_STATE_CHANGE_ACTION"
    }
}
