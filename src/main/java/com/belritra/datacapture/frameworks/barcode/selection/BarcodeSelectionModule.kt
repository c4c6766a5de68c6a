/*
 * Keeps the barcode selection mode and basic overlay that a BarcodeSelectionDeserializer reports
 * through listener callbacks. Callback c applies an optional "enabled" value from the JSON, moves
 * the selection listener from the previously held mode to the new one and stores that mode.
 * Callback e only stores the overlay, and the other four callbacks do nothing.
 */
package com.belritra.datacapture.frameworks.barcode.selection

import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionDeserializer
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionDeserializerListener
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionSettings
import com.belritra.datacapture.barcode.selection.ui.overlay.BarcodeSelectionBasicOverlay
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.frameworks.barcode.selection.listeners.FrameworksBarcodeSelectionAimedBrushProvider
import com.belritra.datacapture.frameworks.barcode.selection.listeners.FrameworksBarcodeSelectionListener
import com.belritra.datacapture.frameworks.barcode.selection.listeners.FrameworksBarcodeSelectionTrackedBrushProvider
import com.belritra.datacapture.frameworks.core.FrameworkModule
import java.lang.ref.WeakReference

internal class BarcodeSelectionModule(
    private val listener: FrameworksBarcodeSelectionListener,
    private val aimedBrushProvider: FrameworksBarcodeSelectionAimedBrushProvider,
    private val trackedBrushProvider: FrameworksBarcodeSelectionTrackedBrushProvider
) : FrameworkModule,
    BarcodeSelectionDeserializerListener {

    /**
     * Starts as a weak reference to null.
     */
    private var weakRef: WeakReference<Any?> = WeakReference(null)

    /**
     * Last mode passed to c; it is null until the first call, which lets c skip listener removal
     * then.
     */
    private var barcodeSelection: BarcodeSelection? = null
    /**
     * Last overlay passed to e, replaced on each call.
     */
    private var overlay: BarcodeSelectionBasicOverlay? = null


    private val deserializer = BarcodeSelectionDeserializer()

    companion object {
        // Built once when the companion is first initialized and shared by all instances.
        private val modeNotFoundError = Error("The BarcodeSelection mode instance does not exist.")
        private val overlayNullError = Error("Overlay is null.")
    }

    override fun a(
        deserializer: BarcodeSelectionDeserializer,
        settings: BarcodeSelectionSettings,
        json: JsonValue
    ) { }

    override fun b(
        deserializer: BarcodeSelectionDeserializer,
        settings: BarcodeSelectionSettings,
        json: JsonValue
    ) { }

    override fun c(
        deserializer: BarcodeSelectionDeserializer,
        mode: BarcodeSelection,
        json: JsonValue
    ) {
        // mode.f runs only when json.a("enabled") returns true; otherwise the mode is left as
        // deserialized.
        if (json.a("enabled")) {
            mode.f(json.i("enabled"))
        }
        // Detaching from the old mode first keeps the listener on the latest mode only.
        barcodeSelection?.removeListener(listener)
        mode.addListener(listener)
        barcodeSelection = mode
    }

    override fun d(
        deserializer: BarcodeSelectionDeserializer,
        mode: BarcodeSelection,
        json: JsonValue
    ) { }

    override fun e(
        deserializer: BarcodeSelectionDeserializer,
        overlay: BarcodeSelectionBasicOverlay,
        json: JsonValue
    ) {
        // Overwrites any earlier overlay reference without touching that overlay.
        this.overlay = overlay
    }

    override fun f(
        deserializer: BarcodeSelectionDeserializer,
        overlay: BarcodeSelectionBasicOverlay,
        json: JsonValue
    ) { }

}
