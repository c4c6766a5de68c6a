/*
 * Builds a capture mode around a native spark scan. The constructor creates the native scan from
 * the settings' native object, wraps it, and sets up a session whose holder is made on first use.
 * A forwarder that references this mode weakly is registered with the native scan, so frame
 * callbacks reach every listener in the listeners set. nativeMode hands the wrapper's capture mode
 * to the context.
 */
package com.belritra.datacapture.barcode.internal.module.spark.internal

import com.belritra.datacapture.barcode.SparkScanListenerAdapter
import com.belritra.datacapture.barcode.SparkScanModeWrapper
import com.belritra.datacapture.barcode.SparkScanSessionListener
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkScan
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

@Mockable
class SparkScanInternal(settings: SparkScanSettingsInternal) : DataCaptureMode {

    @Suppress("EmptyClass") internal class Marker

    internal val impl: SparkScanModeWrapper

    internal val session: SparkScanSessionInternal

    /**
     * Copy-on-write, so listeners can be added or removed while a callback is iterating;
     * registering the same listener twice keeps only one entry.
     */
    internal val listeners = CopyOnWriteArraySet<SparkScanSessionListener>()

    override var dataCaptureContext: DataCaptureContext? = null

    init {
        val scan = NativeSparkScan.create(null, settings.impl.nativeSettings)
        impl = SparkScanModeWrapper(scan)
        // The session reads its native session from this same scan, but only when its lazy holder
        // is first accessed.
        session = SparkScanSessionInternal(SessionProvider(scan))
        // The native listener only holds the mode weakly and forwards to the registered listeners.
        impl.nativeScan.addListenerAsync(SparkScanListenerAdapter(WeakListener(this), this))
    }

    override val nativeMode: NativeDataCaptureMode
        get() = impl.captureMode

    internal class WeakListener(owner: SparkScanInternal) : SparkScanSessionListener {
        private val owner = WeakReference(owner)

        override fun onSessionStarted(sparkScan: SparkScanInternal) {}

        override fun onFrameProcessed(
            sparkScan: SparkScanInternal,
            session: SparkScanSessionInternal,
            data: FrameData
        ) {
            // If the mode has already been garbage collected, get() returns null and the frame is
            // dropped without notifying anyone.
            owner.get()?.listeners?.forEach { it.onFrameProcessed(sparkScan, session, data) }
        }

        override fun onFrameCaptured(
            sparkScan: SparkScanInternal,
            session: SparkScanSessionInternal,
            data: FrameData
        ) {
            owner.get()?.listeners?.forEach { it.onFrameCaptured(sparkScan, session, data) }
        }

        override fun onSessionStopped(sparkScan: SparkScanInternal) {}
    }
}
