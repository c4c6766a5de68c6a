/*
 * Tracks barcodes in three id-keyed maps (scanned, unscanned, filtered) and keeps one Android view
 * per barcode id, placed over a DataCaptureView. updateBarcodes folds each frame's changes into
 * the maps and then posts a delayed UpdateBarcodeTask on the overlay. updateBarcodeViews builds
 * views for new ids, and removeViews drops views from the map; both hand their views to posted
 * AnimationEndAction objects. A view's size comes from the barcode quadrilateral mapped into view
 * coordinates. Its position comes from a Transformation between lastViewSize and viewSize, so
 * setViewSize and then updateBarcodes must both have run before any view can be moved.
 */
package com.belritra.datacapture.barcode

import android.graphics.Path
import android.graphics.RectF
import android.util.Size
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.count.capture.list.BarcodeCountCaptureListSession
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountStatusItem
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeIndicatorPresenter
import com.belritra.datacapture.barcode.internal.sdk.BarcodeNativeTypeFactory
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.common.geometry.pointWithUnit
import com.belritra.datacapture.core.internal.sdk.ui.overlay.DataCaptureViewSize
import com.belritra.datacapture.core.internal.sdk.ui.overlay.Transformation
import com.belritra.datacapture.core.internal.sdk.utils.ObjectOverlayUtils
import com.belritra.datacapture.core.internal.sdk.utils.sizeOfView
import com.belritra.datacapture.core.internal.sdk.utils.toPx
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import kotlin.math.min

/**
 * The overlay and view are held only through weak references. Once either is collected, posts are
 * skipped and geometry falls back to frame coordinates or empty rectangles. dotBrushProvider is
 * handed, together with each barcode, to that dot's BarcodeDotTapListener.
 */
internal class BarcodeCountBasicOverlayPresenter(
    overlay: BarcodeCountBasicOverlay,
    view: DataCaptureView,
    val style: NativeBarcodeCountBasicOverlayStyle,
    val dotBrushProvider: (BarcodeCountStatus, BarcodeListStatus, Boolean, TrackedBarcode?) -> Brush,
    brushFactory: () -> Brush,
    onClickListener: (TrackedBarcode, BarcodeCountStatus, Boolean) -> Unit,
) : BarcodeIndicatorPresenter {

    /**
     * Holds one diff between snapshots: the barcodes that are new, the ids that are still present,
     * and the ids that are gone. computeChanges fills the fields, or callers assign them directly.
     */
    class BarcodeChanges {
        var addedBarcodes: List<TrackedBarcode> = emptyList()
        var updatedIds: List<Int> = emptyList()
        var removedIds: List<Int> = emptyList()

        fun computeChanges(
            newBarcodes: List<TrackedBarcode>,
            accumulated: LinkedHashMap<Int, TrackedBarcode>
        ) {
            // The key is whether the id is already stored, so true means updated and false means
            // added. A group with no members has no key, hence getOrElse. Example: stored {1, 2}
            // and new [2, 3] give added [3], updated [2] and removed [1].
            val partitioned = newBarcodes.groupBy { accumulated.containsKey(it.identifier) }
            val newIds = newBarcodes.map { it.identifier }

            addedBarcodes = partitioned.getOrElse(false) { emptyList() }
            // Any stored id that is absent from the new snapshot counts as removed, so an empty
            // snapshot marks every stored id as removed.
            removedIds = accumulated.keys.filterNot { newIds.contains(it) }
            updatedIds = partitioned.getOrElse(true) { emptyList() }.map { it.identifier }
        }
    }

    companion object {
        /**
         * The side length of a dot is clamped into this range, whose ends are converted to pixels
         * by toPx.
         */
        val minDotSize = 16f.toPx()
        val maxDotSize = 32f.toPx()

        @JvmStatic
        fun applyChanges(accumulated: LinkedHashMap<Int, TrackedBarcode>, changes: BarcodeChanges) {
            accumulated.putAll(changes.addedBarcodes.associateBy { it.identifier })
            // Removal runs after the put, so an id that is both added and removed in one change
            // ends up absent.
            changes.removedIds.forEach { accumulated.remove(it) }
        }
    }

    /**
     * Copied from viewSize only inside updateBarcodes. Transformation.create maps positions from
     * this size to the current viewSize.
     */
    var lastViewSize: DataCaptureViewSize? = null
    var viewSize: DataCaptureViewSize? = null
    /**
     * Set to true by markSessionActive and never cleared in this class. Until it is set, every new
     * dot gets NOT_USING_LIST.
     */
    var sessionActive = false
    /**
     * Replaced on each updateFromSession. While it is null, an active session classifies every new
     * dot as NOT_IN_LIST.
     */
    var correctBarcodes: List<TrackedBarcode>? = null
    /**
     * Filled from explicit deltas given by the caller, while the unscanned and filtered maps are
     * filled by diffing full snapshots. getBarcodeState checks the three maps in declaration
     * order.
     */
    val scannedBarcodes = linkedMapOf<Int, TrackedBarcode>()
    val unscannedBarcodes = linkedMapOf<Int, TrackedBarcode>()
    val filteredBarcodes = linkedMapOf<Int, TrackedBarcode>()
    val viewRef = WeakReference(view)
    val overlayRef = WeakReference(overlay)

    /**
     * Maps each id to the view currently placed for it. Views taken out of this map are passed on
     * to AnimationEndAction.
     */
    val barcodeViews = linkedMapOf<Int, View>()

    /**
     * get() is cast to Brush when a filtered-barcode view is built.
     */
    val brushFactory = ActionHolder(brushFactory)
    val onClickListener = onClickListener

    /**
     * Held by updateFromSession while correctBarcodes is replaced.
     */
    val lock = Any()

    var frameTimestamp: Long = 0
    /**
     * Captured by each new dot at creation, and pushed to existing dots by setColorScheme.
     */
    var colorScheme: NativeBarcodeCountBasicOverlayColorScheme = NativeBarcodeCountBasicOverlayColorScheme.DEFAULT

    val overlayUtils = ObjectOverlayUtils()

    override fun updateFromSession(session: BarcodeCountCaptureListSession) {
        synchronized(lock) {
            // Converts the session's correctly tracked barcodes; only this list is stored.
            correctBarcodes = BarcodeNativeTypeFactory.trackedBarcodesFromNative(session.getCorrectlyTrackedBarcodes())
            BarcodeNativeTypeFactory.trackedBarcodesFromNative(session.getWronglyTrackedBarcodes())
        }
    }

    override fun updateBarcodes(
        frameId: Long,
        newlyFoundBarcodes: ArrayList<TrackedBarcode>,
        removedBarcodeIds: ArrayList<Int>,
        updatedBarcodeIds: ArrayList<Int>,
        allTrackedBarcodes: ArrayList<TrackedBarcode>,
        filteredBarcodesMap: LinkedHashMap<Int, TrackedBarcode>
    ) {
        // The scanned deltas are taken as given and applied at once. The same object is passed on
        // to the task.
        val scannedBarcodeChanges = BarcodeChanges().apply {
            this.addedBarcodes = newlyFoundBarcodes
            this.updatedIds = updatedBarcodeIds
            this.removedIds = removedBarcodeIds
        }.also { applyChanges(scannedBarcodes, it) }
        // computeChanges must run before applyChanges because it reads the map's current keys to
        // tell added ids from updated ones.
        val unscannedBarcodeChanges = BarcodeChanges().also { it.computeChanges(allTrackedBarcodes, unscannedBarcodes) }
            .also { applyChanges(unscannedBarcodes, it) }

        // Copies the values into a list because computeChanges needs a List.
        val filteredValues = filteredBarcodesMap.values.toList()
        val filteredBarcodeChanges = BarcodeChanges().also { it.computeChanges(filteredValues, filteredBarcodes) }
            .also { applyChanges(filteredBarcodes, it) }

        // The three diffs and frameId reach UpdateBarcodeTask about 33 ms later on the overlay's
        // message queue. If the overlay is gone, nothing is posted, but the maps are already
        // updated.
        overlayRef.get()?.postDelayed(
            UpdateBarcodeTask(this, frameId, scannedBarcodeChanges, unscannedBarcodeChanges, filteredBarcodeChanges),
            33L
        )

        // The size seen during this frame becomes the base size for later transformations.
        if (lastViewSize != viewSize) {
            lastViewSize = viewSize
        }
    }

    fun updateBarcodeViews(
        newlyFoundBarcodes: ArrayList<TrackedBarcode>,
        updatedBarcodeIds: ArrayList<Int>,
        removedBarcodeIds: ArrayList<Int>
    ) {
        // Views of removed barcodes go away, views of barcodes that were only updated stay
        removeViews((barcodeViews.keys - updatedBarcodeIds.toSet()).intersect(removedBarcodeIds).toSet())

        // Skips the barcode when the overlay is gone, because no Context is available to build a
        // view.
        newlyFoundBarcodes.forEach { barcode ->
            val context = overlayRef.get()?.context ?: return@forEach

            val scanStatus = getBarcodeState(barcode)

            // List status depends only on whether the id appears in the last correctBarcodes
            // snapshot, and only once the session is active.
            val listStatus = if (!sessionActive) {
                BarcodeListStatus.NOT_USING_LIST
            } else {
                when (correctBarcodes?.any { it.identifier == barcode.identifier } ?: false) {
                    true -> BarcodeListStatus.IN_LIST
                    false -> BarcodeListStatus.NOT_IN_LIST
                }
            }

            val scheme = colorScheme

            // Reuses an existing view for the id. Otherwise the kind of view is chosen by scan
            // state, and any state other than FILTERED_OUT, including UNKNOWN, gets a dot.
            val barcodeView = barcodeViews[barcode.identifier]
                ?: when (scanStatus) {
                    ScanStatus.FILTERED_OUT -> {
                        // The filtered view starts at the size of the bounding rectangle, which is
                        // 0 by 0 if the DataCaptureView is gone.
                        val contour = computeBoundingRect(barcode.location)
                        val size = Size(contour.width().toInt(), contour.height().toInt())

                        FilteredBarcodeView(
                            context,
                            brushFactory.get() as Brush
                        ).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                size.width,
                                size.height
                            )
                        }
                    }
                    else -> {
                        // The dot side is the shorter side of the rectangle, clamped. Example with
                        // bounds 32 to 64 px: a 120 by 40 rectangle gives 40, a 10 by 10 rectangle
                        // gives 32, and an empty rectangle gives 32.
                        val dotContour = computeBoundingRect(barcode.location)
                        val dotSize = min(dotContour.width(), dotContour.height())
                        val clipped = dotSize.coerceIn(minDotSize, maxDotSize).toInt()

                        val barcodeItemView = BarcodeCountItemView(
                            context,
                            style,
                            clipped
                        ).apply {
                            this.trackedBarcode = barcode
                            // Each interface is applied only if normalView implements it, and a
                            // failed cast skips that setup without error.
                            normalView.apply {
                                (this as? BarcodeStatusOverlay)?.brushFunction = BarcodeDotTapListener(
                                    dotBrushProvider,
                                    barcode
                                )
                                (this as? BarcodeTrackingListener)?.apply {
                                    setScanStatus(scanStatus)
                                    setListStatus(listStatus)
                                    setTrackedBarcode(barcode)
                                    setOnBarcodeClickListener(onClickListener)
                                    setOverlayColorScheme(scheme)
                                }
                            }

                            layoutParams = FrameLayout.LayoutParams(
                                clipped,
                                clipped
                            )
                        }

                        barcodeItemView
                    }
                }

            // Stored before the layout pass, because updateViewLayouts looks views up in this map.
            barcodeViews.set(barcode.identifier, barcodeView)

            // Sizes and, when both view sizes are known, pins this one view, using the filtered
            // branch for FILTERED_OUT barcodes.
            updateViewLayouts(
                listOf(barcode.identifier),
                getBarcodeState(barcode) == ScanStatus.FILTERED_OUT
            )

            // Queued after the layout params are set, with code 1 and the view.
            overlayRef.get()?.post(
                AnimationEndAction(
                    1,
                    this,
                    barcodeView,
                )
            )
        }
    }

    /**
     * Ids that have no view are skipped. The collected list, even if empty, is posted with code 2,
     * and only while the overlay is alive.
     */
    fun removeViews(removed: Set<Int>) {
        val toRemoveViews = removed.mapNotNull { id ->
            barcodeViews.remove(id)
        }

        overlayRef.get()?.post(
            AnimationEndAction(
                2,
                this,
                toRemoveViews,
            )
        )
    }

    /**
     * Checks the maps in this order, so an id stored in several maps reports SCANNED before
     * UNSCANNED. An id found in no map reports UNKNOWN.
     */
    fun getBarcodeState(code: TrackedBarcode) =
        when {
            scannedBarcodes.containsKey(code.identifier) -> ScanStatus.SCANNED
            unscannedBarcodes.containsKey(code.identifier) -> ScanStatus.UNSCANNED
            filteredBarcodes.containsKey(code.identifier) -> ScanStatus.FILTERED_OUT
            else -> ScanStatus.UNKNOWN
        }

    /**
     * Maps each corner into view coordinates and returns the axis-aligned box around them. Corners
     * (10,20), (50,15), (55,60) and (12,58) give RectF(10, 15, 55, 60), which is 45 by 45.
     */
    fun computeBoundingRect(quad: Quadrilateral): RectF {
        val dataCaptureView = viewRef.get()
        val points = if (dataCaptureView != null) {
            val topLeft = dataCaptureView.mapFramePointToView(quad.topLeft)
            val topRight = dataCaptureView.mapFramePointToView(quad.topRight)
            val bottomLeft = dataCaptureView.mapFramePointToView(quad.bottomLeft)
            val bottomRight = dataCaptureView.mapFramePointToView(quad.bottomRight)

            // The constructor takes corners in the order topLeft, topRight, bottomRight,
            // bottomLeft.
            Quadrilateral(topLeft, topRight, bottomRight, bottomLeft)
        } else {
            quad
        }

        // Without a view the result is an empty rectangle rather than a box in frame coordinates.
        return if (viewRef.get() != null) {
            val left = Collections.min(
                listOf(
                    points.topLeft.x,
                    points.topRight.x,
                    points.bottomLeft.x,
                    points.bottomRight.x
                )
            )
            val top = Collections.min(
                listOf(
                    points.topLeft.y,
                    points.topRight.y,
                    points.bottomLeft.y,
                    points.bottomRight.y
                )
            )

            val right = Collections.max(
                listOf(
                    points.topLeft.x,
                    points.topRight.x,
                    points.bottomLeft.x,
                    points.bottomRight.x
                )
            )
            val bottom = Collections.max(
                listOf(
                    points.topLeft.y,
                    points.topRight.y,
                    points.bottomLeft.y,
                    points.bottomRight.y
                )
            )

            RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
        } else {
            RectF(0f, 0f, 0f, 0f)
        }
    }

    /**
     * Resizes each listed view from its barcode's current location, then moves it if a
     * transformation exists.
     */
    fun updateViewLayouts(ids: List<Int>, isFiltered: Boolean) {
        val viewSize = viewSize
        val lastViewSize = lastViewSize

        // Built only when both sizes are known. Without a transformation, views are resized but
        // stay where they are.
        val transformation = takeIf {
            lastViewSize != null && viewSize != null
        }?.let {
            val lastRenderSize = lastViewSize!!
            val currentRenderSize = viewSize!!

            Transformation.create(
                lastRenderSize,
                currentRenderSize
            )
        }

        ids.forEach { id ->
            val normalizedQuad = (scannedBarcodes[id] ?: unscannedBarcodes[id] ?: filteredBarcodes[id])?.location
            val view = barcodeViews[id]

            if (normalizedQuad != null && view != null) {
                // isFiltered applies to the whole list, and under it views that are not
                // FilteredBarcodeView are left alone.
                if (isFiltered) {
                    val filteredView = view as? FilteredBarcodeView
                    if (filteredView != null) {
                        val contour = computeBoundingRect(normalizedQuad)
                        val newWidth = contour.width().toInt()
                        val newHeight = contour.height().toInt()

                        filteredView.layoutParams = FrameLayout.LayoutParams(newWidth, newHeight)
                        val viewRef = viewRef.get()
                        val quad = if (viewRef != null) {
                            val topLeft = viewRef.mapFramePointToView(normalizedQuad.topLeft)
                            val topRight = viewRef.mapFramePointToView(normalizedQuad.topRight)
                            val bottomLeft = viewRef.mapFramePointToView(normalizedQuad.bottomLeft)
                            val bottomRight = viewRef.mapFramePointToView(normalizedQuad.bottomRight)

                            Quadrilateral(topLeft, topRight, bottomRight, bottomLeft)
                        } else {
                            normalizedQuad
                        }

                        // The minimum corner coordinates shift the outline into view-local
                        // coordinates. Example: corner (110,220) with a minimum of (100,200)
                        // becomes (10,20).
                        val minX = Collections.min(
                            listOf(
                                quad.topLeft.x,
                                quad.topRight.x,
                                quad.bottomLeft.x,
                                quad.bottomRight.x
                            )
                        )
                        val minY = Collections.min(
                            listOf(
                                quad.topLeft.y,
                                quad.topRight.y,
                                quad.bottomLeft.y,
                                quad.bottomRight.y
                            )
                        )

                        val finalQuad = Quadrilateral(
                            Point(quad.topLeft.x - minX, quad.topLeft.y - minY),
                            Point(quad.topRight.x - minX, quad.topRight.y - minY),
                            Point(quad.bottomRight.x - minX, quad.bottomRight.y - minY),
                            Point(quad.bottomLeft.x - minX, quad.bottomLeft.y - minY)
                        )

                        // The outline runs top-left, top-right, bottom-right, bottom-left and is
                        // closed back to the start.
                        val path = Path().apply {
                            moveTo(finalQuad.topLeft.x, finalQuad.topLeft.y)
                            lineTo(finalQuad.topRight.x, finalQuad.topRight.y)
                            lineTo(finalQuad.bottomRight.x, finalQuad.bottomRight.y)
                            lineTo(finalQuad.bottomLeft.x, finalQuad.bottomLeft.y)
                            close()
                        }
                        filteredView.path = path
                    }
                } else {
                    // Uses the same clamped shorter-side rule as when the dot was created.
                    val dotContour = computeBoundingRect(normalizedQuad)
                    val dotSize = min(dotContour.width(), dotContour.height())
                    val clipped = dotSize.coerceIn(minDotSize, maxDotSize)

                    val clippedInt = clipped.toInt()

                    view.layoutParams = FrameLayout.LayoutParams(
                        clippedInt,
                        clippedInt
                    )
                }

                transformation?.let {
                    // The quad is mapped to view coordinates when the view exists, then carried
                    // from the last size to the current size.
                    val viewQuad = viewRef.get()?.mapFrameQuadrilateralToView(normalizedQuad) ?: normalizedQuad
                    val transformedQuad = it.transform(viewQuad)

                    view.pinPosition(transformedQuad)
                }
            }
        }
    }

    override fun markSessionActive() {
        sessionActive = true
    }

    /**
     * Only stores the size. It becomes lastViewSize on the next updateBarcodes call.
     */
    override fun setViewSize(width: Int, height: Int, orientation: Int) {
        viewSize = DataCaptureViewSize(Size2(width, height), orientation)
    }

    /**
     * Stores the scheme for future dots and pushes it to existing item views whose normalView
     * implements BarcodeTrackingListener; filtered views are not affected.
     */
    override fun setColorScheme(colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        this.colorScheme = colorScheme

        barcodeViews
            .values
            .asSequence()
            .map { it as? BarcodeCountItemView }
            .mapNotNull {
                val view = it?.normalView as? BarcodeTrackingListener

                if (view != null) {
                    it to view
                } else {
                    null
                }
            }
            .forEach { (_, view) ->
                view.setOverlayColorScheme(colorScheme)
            }
    }

    /**
     * Fades each item view whose barcode is currently UNSCANNED to alpha 1 or 0 over 500 ms. The
     * views stay in the layout.
     */
    override fun setUnscannedViewsVisible(isVisible: Boolean) {
        barcodeViews
            .values
            .asSequence()
            .map { it as? BarcodeCountItemView }
            .mapNotNull { itemView ->
                itemView?.trackedBarcode?.let(::getBarcodeState)
                    ?.takeIf { item -> item == ScanStatus.UNSCANNED }
                    ?.let { itemView }
            }
            .forEach { itemView ->
                if (isVisible) {
                    itemView.animate()
                        .setDuration(500)
                        .alpha(1f)
                        .start()
                } else {
                    itemView.animate()
                        .setDuration(500)
                        .alpha(0f)
                        .start()
                }
            }
    }

    /**
     * Targets every item view whose state is not UNSCANNED, which includes FILTERED_OUT and
     * UNKNOWN. Showing fades the normal view out and posts the status view's action with
     * StatusViewCallback. Hiding fades the normal view back in, posts with NoOpAction, and
     * animates the status view at once.
     */
    override fun setScannedViewsVisible(isVisible: Boolean) {
        barcodeViews
            .values
            .asSequence()
            .map { it as? BarcodeCountItemView }
            .mapNotNull { itemView ->
                itemView?.trackedBarcode?.let(::getBarcodeState)
                    ?.takeIf { item -> item != ScanStatus.UNSCANNED }
                    ?.let { itemView }
            }
            .forEach { itemView ->
                itemView.run {
                    if (isVisible) {
                        normalView.animate()
                            .setDuration(500)
                            .alpha(0f)
                            .start()

                        val view = statusView
                        view.post(
                            DelayedViewAction(
                                view,
                                true,
                                true,
                                StatusViewCallback(view),
                                1,
                            )
                        )
                    } else {
                        normalView.animate()
                            .setDuration(500)
                            .alpha(1f)
                            .start()

                        val view = statusView
                        view.post(
                            DelayedViewAction(
                                view,
                                false,
                                true,
                                NoOpAction,
                                1,
                            )
                        )

                        statusView.animateStatus(
                            false,
                            true,
                        )
                    }
                }
            }
    }

    /**
     * Does nothing if the id has no item view, or if its normal view lacks
     * BarcodeTrackingListener.
     */
    override fun resetBarcodeView(barcode: TrackedBarcode) {
        (barcodeViews[barcode.identifier] as? BarcodeCountItemView)?.normalView?.let {
            (it as? BarcodeTrackingListener)
        }?.reset()
    }

    /**
     * Items whose barcode has no item view are ignored. hasStatus is true for any status except
     * NONE. animateStatus runs immediately, before the posted AnimationEndAction with code 0
     * executes.
     */
    override fun updateStatuses(statusList: List<NativeBarcodeCountStatusItem>) {
        statusList.forEach { item ->
            barcodeViews[item.trackedBarcode.identifier]
                ?.let { it  as? BarcodeCountItemView }
                ?.let {
                    it to it
                }
                ?.also { (it , _) ->

                    val status = item.status
                    it.statusView.apply {
                        hasStatus = (BarcodeCountStatus.NONE != status)
                        post(AnimationEndAction(0, this, status))
                    }.animateStatus(true, true)
                }
        }
    }

    override fun scheduleBarcodePositionsUpdate() {
        // Posts DeferredPresenterAction with code 2 about 33 ms later, and only while the overlay
        // exists.
        overlayRef.get()?.postDelayed(DeferredPresenterAction(2, this), 33L)
    }

    /**
     * Repositions every view without resizing it. Nothing moves until both view sizes are known.
     */
    override fun updateBarcodePositions() {
        val viewSize = viewSize
        val lastViewSize = lastViewSize

        if (lastViewSize != null && viewSize != null) {
            val t = Transformation.create(lastViewSize, viewSize)

            barcodeViews.forEach { (id, view) ->
                (scannedBarcodes[id] ?: unscannedBarcodes[id] ?: filteredBarcodes[id])?.also { barcode ->
                    val normalizedQuad = barcode.location

                    val viewQuad = viewRef.get()?.mapFrameQuadrilateralToView(normalizedQuad) ?: normalizedQuad
                    val transformedQuad = t.transform(viewQuad)

                    view.pinPosition(transformedQuad)
                }
            }
        }
    }

    /**
     * Centers this view on the quad through ObjectOverlayUtils with a zero pixel offset, using the
     * size reported by sizeOfView.
     */
    private fun View.pinPosition(quad: Quadrilateral) {
        val position = overlayUtils.computePosition(
            quad,
            sizeOfView(
                this
            ),
            Anchor.CENTER, pointWithUnit(0f, 0f, MeasureUnit.PIXEL)
        )

        this@pinPosition.x = position.x
        this@pinPosition.y = position.y
    }
}
