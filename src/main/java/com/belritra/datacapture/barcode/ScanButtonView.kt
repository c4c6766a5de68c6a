/*
 * Builds and restyles the scan button of a spark scan view. configure sets a background that
 * depends on the hand mode and routes touch gestures to the callbacks. It also adds an overlay
 * view and a centered icon, and builds a listener that reapplies colors when the settings report a
 * changed property. That listener is registered on the settings only while the view is attached,
 * through the attach and detach hooks. It is also removed from the old settings whenever configure
 * swaps them.
 */
package com.belritra.datacapture.barcode

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonTouchListener
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewScanButtonView
import com.belritra.datacapture.barcode.internal.module.spark.ui.SparkScanViewUISettings
import com.belritra.datacapture.barcode.spark.ui.SparkScanViewHandMode
import com.welvozo.squishedpea.R

@SuppressLint("ViewConstructor")
internal class ScanButtonView(context: Context) : RelativeLayout(context) {

    /**
     * lateinit, so it is read only behind a non-null settingsListener, which exists only after
     * configure has assigned it.
     */
    private lateinit var settings: SparkScanViewUISettings

    private var scanButtonIcon: ImageView? = null

    private var settingsListener: ((String) -> Unit)? = null

    fun configure(
        scanButtonTouchListener: SparkScanViewScanButtonTouchListener,
        mode: SparkScanViewHandMode,
        viewState: ScanViewState,
        settings: SparkScanViewUISettings,
        callbacks: SparkScanViewScanButtonView.Callbacks?
    ) {
        // Detaches the listener from the previous settings before they are replaced; on the first
        // call settingsListener is null, so the unassigned lateinit is never read.
        settingsListener?.let { this.settings.listeners.remove(it) }
        this.settings = settings

        setBackgroundResource(
            when (mode) {
                SparkScanViewHandMode.RIGHT -> R.drawable.spark_scan_view_collapsed_button_background_right
                SparkScanViewHandMode.LEFT -> R.drawable.spark_scan_view_collapsed_button_background_left
            }
        )
        val backgroundColor = settings.backgroundColor
        if (backgroundColor != null) {
            val backgroundDrawable = background
            // Only a GradientDrawable background can be recolored here; any other background keeps
            // the color of its resource.
            if (backgroundDrawable is GradientDrawable) {
                backgroundDrawable.setColor(ColorStateList.valueOf(backgroundColor))
            }
        }

        // Clears the click handler so taps arrive only through the gesture listener. TAP calls
        // onTap, every other gesture calls onGesture, and a null callbacks object drops both.
        scanButtonTouchListener.clickListener = null
        scanButtonTouchListener.gestureListener = { gesture ->
            when (gesture) {
                TouchGestureType.TAP -> callbacks?.onTap()
                else -> callbacks?.onGesture(gesture)
            }
        }
        setOnTouchListener(scanButtonTouchListener)

        val scanButtonIcon = ImageView(context).apply {
            // An active scanning state shows the stop icon; every other state shows the default
            // button icon.
            val resId = when (viewState) {
                is ScanViewState.ActiveViewState -> R.drawable.ic_stop_scanning
                else -> R.drawable.ic_spark_scan_view_button
            }
            setImageResource(resId)
        }
        this.scanButtonIcon = scanButtonIcon
        val tintColor = settings.tintColor
        if (tintColor != null) {
            scanButtonIcon.setColorFilter(tintColor.toInt())
        }

        addView(ScanButtonOverlayView(context, mode, viewState))
        addView(
            scanButtonIcon,
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(CENTER_IN_PARENT)
            }
        )

        // Reads this.settings when invoked, so it uses whichever settings configure assigned last;
        // a null color leaves the current tint or background unchanged. It is added at once only
        // if the view is already attached, otherwise onAttachedToWindow adds it.
        settingsListener = { propertyName: String ->
            if (propertyName == "captureButtonTintColor") {
                val color = this.settings.tintColor
                if (color != null) {
                    this.scanButtonIcon?.setColorFilter(color.toInt())
                }
            } else if (propertyName == "captureButtonBackgroundColor") {
                val color = this.settings.backgroundColor
                if (color != null) {
                    when (val drawable = background) {
                        is GradientDrawable -> drawable.setColor(ColorStateList.valueOf(color))
                    }
                }
            }
        }.also { if (isAttachedToWindow) settings.listeners.add(it) }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Before configure runs the listener is null, so nothing is registered.
        settingsListener?.let { settings.listeners.add(it) }
    }

    override fun onDetachedFromWindow() {
        // Pairs with the add on attach, so a detached view receives no settings callbacks.
        settingsListener?.let { settings.listeners.remove(it) }
        super.onDetachedFromWindow()
    }
}
