/*
 * Answers brush requests for barcodes during barcode selection. Method a first looks up the
 * barcode's buildBarcodeKey in a local map. On a miss it emits the
 * "BarcodeSelectionAimedBrushProvider.brushForBarcode" event with the barcode's JSON through the
 * React Native emitter and returns that event's result.
 */
package com.belritra.datacapture.frameworks.barcode.selection.listeners

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelectionBrushProvider
import com.belritra.datacapture.core.ui.style.Brush
import com.belritra.datacapture.frameworks.barcode.extensions.buildBarcodeKey
import com.belritra.datacapture.frameworks.core.events.Emitter
import com.belritra.datacapture.frameworks.core.events.EventForResult
import com.belritra.datacapture.reactnative.core.utils.ReactNativeEventEmitter

internal class FrameworksBarcodeSelectionAimedBrushProvider(
    emitter: ReactNativeEventEmitter
) : BarcodeSelectionBrushProvider {

    companion object {
    }

    private val emitter: Emitter = emitter

    /**
     * Maps barcode keys to brushes; a stored null is a valid entry.
     */
    private val brushCache = mutableMapOf<String, Brush?>()

    private val brushForBarcodeEvent = EventForResult<Brush>(
        name = "BarcodeSelectionAimedBrushProvider.brushForBarcode",
    )

    override fun a(barcode: Barcode): Brush? {
        // Using containsKey rather than a null check lets a cached null be returned without
        // emitting an event.
        if (brushCache.containsKey(barcode.buildBarcodeKey())) return brushCache[barcode.buildBarcodeKey()]

        return brushForBarcodeEvent.emitForResult(
            emitter = emitter,
            json = mapOf("barcode" to barcode.toJson())
        )
    }

}
