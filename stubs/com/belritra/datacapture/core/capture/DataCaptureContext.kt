// Stand-in for the capture SDK's DataCaptureContext (the vendor's native engine is not here): it
// has no camera and no decoder; a barcode handed to handBarcode() is one frame for every mode added.
package com.belritra.datacapture.core.capture

import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.data.FrameData
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

class DataCaptureContext {

    private val modes = CopyOnWriteArrayList<DataCaptureMode>()

    private val frameSequenceId = AtomicLong()

    fun addMode(mode: DataCaptureMode) {
        if (modes.addIfAbsent(mode)) {
            mode.dataCaptureContext = this
        }
    }

    /** Reports [data] as seen in the next frame; each mode decides what it makes of it. */
    fun handBarcode(data: String, symbology: Symbology) {
        val frame = FrameData(frameSequenceId.incrementAndGet(), Barcode(data, symbology))
        modes.forEach { it.nativeMode.processFrame(frame) }
    }
}
