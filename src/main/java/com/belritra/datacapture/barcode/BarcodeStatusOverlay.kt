/*
 * Draws a status marker for one tracked barcode: a dot image over an animated warning background,
 * both centered and filling the frame. Each setter for scan status, list status and color scheme
 * stores its value and calls updateDot. updateDot tints the dot with the brush from brushProvider
 * and shows the warning background only for UNSCANNED. onBarcodeTracked only remembers the
 * barcode. A click passes that barcode and the current statuses to the filter callback. The
 * background's show and hide follow attachment to the window.
 */
package com.belritra.datacapture.barcode

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode
import com.belritra.datacapture.core.ui.style.Brush

import com.welvozo.squishedpea.R

internal class BarcodeStatusOverlay @JvmOverloads constructor(context: Context) :
    FrameLayout(context, null, 0), BarcodeTrackingListener {
    private val warningBackground: AnimatedBackgroundView
    private val dot: ImageView
    /**
     * Defaults to a no-op, so clicks that arrive before setFilterCallback do nothing.
     */
    private var filterCallback: (TrackedBarcode, BarcodeScanStatus, BarcodeListStatus) -> Unit = { _, _, _ -> }
    /**
     * Stays null until onBarcodeTracked runs; until then the click listener skips the filter
     * callback.
     */
    private var trackedBarcode: TrackedBarcode? = null
    private var status: BarcodeScanStatus = BarcodeScanStatus.UNKNOWN
    private var listStatus: BarcodeListStatus = BarcodeListStatus.NOT_USING_LIST
    private var overlayColorScheme: NativeBarcodeCountBasicOverlayColorScheme =
        NativeBarcodeCountBasicOverlayColorScheme.DEFAULT

    /**
     * Returns the brush for the dot from the scan status, list status and color scheme;
     * null leaves the dot color unchanged.
     * */
    var brushProvider: (
        BarcodeScanStatus,
        BarcodeListStatus,
        NativeBarcodeCountBasicOverlayColorScheme
    ) -> Brush? = { _, _, _ -> null }

    override fun onBarcodeTracked(trackedBarcode: TrackedBarcode) {
        // Does not redraw anything; the stored barcode is only read when the overlay is clicked.
        this.trackedBarcode = trackedBarcode
    }

    override fun setOverlayColorScheme(colorScheme: NativeBarcodeCountBasicOverlayColorScheme) {
        this.overlayColorScheme = colorScheme
        updateDot()
    }

    override fun setFilterCallback(filterCallback: (TrackedBarcode, BarcodeScanStatus, BarcodeListStatus) -> Unit) {
        this.filterCallback = filterCallback
    }

    override fun setScanStatus(status: BarcodeScanStatus) {
        this.status = status
        updateDot()
    }

    override fun setListStatus(listStatus: BarcodeListStatus) {
        this.listStatus = listStatus
        updateDot()
    }

    /**
     * Keeps the stored statuses and color scheme and applies them again to the dot and background.
     */
    override fun reset() {
        updateDot()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        warningBackground.show()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        warningBackground.hide()
    }

    /**
     * A null brush keeps whatever tint the dot already had. SRC_IN keeps the drawable's shape and
     * replaces its colour inside the opaque pixels with the filter colour.
     */
    private fun updateDot() {
        brushProvider(
            status, listStatus, overlayColorScheme
        )?.let { brush ->
            dot.setColorFilter(brush.a, PorterDuff.Mode.SRC_IN)
        }
        // Every status other than UNSCANNED hides the background with GONE, so it takes no space
        // and no draw pass.
        warningBackground.visibility = if (status == BarcodeScanStatus.UNSCANNED) {
            VISIBLE
        } else {
            GONE
        }
    }

    init {
        // Makes the whole frame take taps, so the click listener can forward them to the filter
        // callback.
        isClickable = true
        isFocusable = true
        setOnClickListener {
            trackedBarcode?.let { filterCallback(it, status, listStatus) }
        }
        // The background is added before the dot, so the dot is drawn on top of it.
        warningBackground = AnimatedBackgroundView(context)
        addView(warningBackground, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        })
        dot = ImageView(context).apply {
            setImageResource(R.drawable.ic_barcode_dot)
            adjustViewBounds = true
        }
        addView(dot, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            gravity = Gravity.CENTER
        })
    }
}
