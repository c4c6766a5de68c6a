/*
 * Lists the callbacks the native deserializer reaches through a generated reversed adapter. They
 * create BarcodeCount modes, settings and overlays, apply settings to a mode, place overlays in a
 * DataCaptureView, and update each kind of object from JSON.
 */
package com.belritra.datacapture.barcode.count.serialization

import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.tools.internal.sdk.ProxyReversedAdapter

@ProxyReversedAdapter
internal interface BarcodeCountDeserializerHelper : DataCaptureDeserializerHelper {
    /**
     * Pushes the given settings into the mode's native counterpart; the implementation does so
     * through a wrapped native future.
     */
    public fun applySettings(barcodeCount: BarcodeCount, settings: BarcodeCountSettings)

    public fun updateSettingsFromJson(settings: BarcodeCountSettings, json: JsonValue)

    /**
     * When shouldMove is true, the overlay is first removed from its current parent, and the
     * implementation requires that parent to be a ViewGroup.
     */
    public fun setOverlayInView(
        overlay: BarcodeCountBasicOverlay,
        view: DataCaptureView,
        shouldMove: Boolean,
    )

    public fun updateModeFromJson(mode: BarcodeCount, json: JsonValue)

    /**
     * Nullable in this contract, although DeserializerHelperImpl always returns a fresh mode with
     * default settings.
     */
    public fun createMode(context: DataCaptureContext): BarcodeCount?

    public fun createSettings(): BarcodeCountSettings?

    public fun updateOverlayFromJson(overlay: BarcodeCountBasicOverlay, json: JsonValue)

    /**
     * viewStyle may be null; the implementation passes it through a conversion before building the
     * overlay.
     */
    public fun createOverlay(mode: BarcodeCount, viewStyle: BarcodeCountViewStyle?): BarcodeCountBasicOverlay?
}
