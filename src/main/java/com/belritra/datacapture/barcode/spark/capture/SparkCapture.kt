/*
 * Wraps a native Spark capture object as a data capture mode. A proxy adapter forwards the enabled
 * flag and the native handles, while this class keeps its own listener set, feedback and context
 * reference. Native scan and session callbacks reach a weakly held forwarder, which fans them out
 * to the registered listeners. Property initializers and the init block run in declaration order,
 * so the proxy and the listener set exist before the native listener and feedback are installed.
 */
package com.belritra.datacapture.barcode.spark.capture

import com.belritra.datacapture.barcode.spark.feedback.SparkCaptureFeedback
import com.belritra.datacapture.barcode.spark.internal.module.capture.NativeSparkCapture
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.DataCaptureMode
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode
import com.belritra.datacapture.core.internal.sdk.extensions.andThen
import com.belritra.datacapture.tools.internal.sdk.NativeImpl
import com.belritra.datacapture.tools.internal.sdk.ProxyFunction

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet

class SparkCapture internal constructor(
    impl: NativeSparkCapture
) : DataCaptureMode,
    SparkCaptureProxy {

    companion object {

        /**
         * Creates a new [SparkCapture] mode for a given data capture context.
         * Adds the created mode into the data capture context.
         *
         * @param dataCaptureContext An instance of [DataCaptureContext].
         * @param settings An instance of [SparkCaptureSettings].
         * @return An instance of [SparkCapture].
         */
        @JvmStatic
        fun forDataCaptureContext(
            dataCaptureContext: DataCaptureContext?,
            settings: SparkCaptureSettings
        ): SparkCapture {
            // A null context still returns a mode; it is added to a context only when one is
            // given.
            val capture = SparkCapture(dataCaptureContext, settings)
            dataCaptureContext?.addMode(capture)
            return capture
        }
    }

    /**
     * Only _setDataCaptureContext writes this field; neither constructor sets it.
     */
    private var captureContext: DataCaptureContext? = null

    private val proxy = SparkCaptureProxyAdapter(impl)

    @get:ProxyFunction(property = "isEnabled")
    @set:ProxyFunction(property = "isEnabled")
    override var isEnabled: Boolean
        get() = proxy.isEnabled
        set(value) {
            proxy.isEnabled = value
        }

    /**
     * The initializer does not run the setter, so init pushes the default to native. Each later
     * assignment replaces the native success feedback.
     */
    var feedback: SparkCaptureFeedback = SparkCaptureFeedback.defaultFeedback()
        get() = field
        set(value) {
            field = value
            setNativeFeedback(value)
        }

    private fun setNativeFeedback(feedback: SparkCaptureFeedback) {
        _impl().setSuccessFeedback(NativeFeedbackAdapter(feedback))
    }

    @NativeImpl
    override fun _impl(): NativeSparkCapture = proxy._impl()

    @NativeImpl
    override fun _dataCaptureModeImpl(): NativeDataCaptureMode = proxy._dataCaptureModeImpl()

    /**
     * Copy-on-write iteration walks a snapshot, so a listener may add or remove listeners from
     * inside a callback without breaking the loop.
     */
    private val listeners =
        CopyOnWriteArraySet<SparkCaptureListener>()

    private constructor(
        dataCaptureContext: DataCaptureContext?,
        settings: SparkCaptureSettings
    ) : this(
        NativeSparkCapture.create(
            dataCaptureContext?._impl(),
            settings._impl()
        )
    )

    /**
     * Forwards native callbacks to the registered listeners without keeping the capture alive.
     */
    private class WeakListenerForwarder(
        owner: SparkCapture
    ) : SparkCaptureListener {
        // Held weakly so the forwarder does not keep this capture reachable. Once the capture is
        // collected, callbacks are dropped.
        private val owner: WeakReference<SparkCapture> = WeakReference(owner)

        override fun onBarcodeScanned(
            sparkCapture: SparkCapture,
            session: SparkCaptureSession,
            data: FrameData
        ) {
            owner.get()?.listeners?.forEach { listener ->
                listener.onBarcodeScanned(sparkCapture, session, data)
            }
        }

        override fun onSessionUpdated(
            sparkCapture: SparkCapture,
            session: SparkCaptureSession,
            data: FrameData
        ) {
            owner.get()?.listeners?.forEach { listener ->
                listener.onSessionUpdated(sparkCapture, session, data)
            }
        }
    }

    /**
     * One session is created per capture, bound to the same native impl. _session returns that
     * same instance each time.
     */
    private val session: SparkCaptureSession =
        SparkCaptureSession(SparkCaptureImplSupplier(impl))

    init {
        setNativeFeedback(feedback)
        // Wraps the forwarder together with this capture and registers it asynchronously with
        // native, once per instance.
        _impl().addListenerAsync(
            SparkCaptureListenerReversedAdapter(
                WeakListenerForwarder(this),
                this
            )
        )
    }

    fun _session(): SparkCaptureSession = session

    override val dataCaptureContext: DataCaptureContext?
        get() {
            return captureContext
        }

    override fun _setDataCaptureContext(dataCaptureContext: DataCaptureContext?) {
        this.captureContext = dataCaptureContext
    }

    fun addListener(listener: SparkCaptureListener) {
        // add returns false for a listener already present, so onObservationStarted fires only for
        // a new registration.
        if (listeners.add(listener)) {
            listener.onObservationStarted(this)
        }
    }

    @JvmOverloads
    fun applySettings(
        settings: SparkCaptureSettings,
        whenDone: Runnable? = null,
    ) {
        // whenDone is passed as is to andThen on the native apply result; it defaults to null.
        _impl().applySettingsWrapped(settings._impl())
            .andThen(whenDone)
    }

    @get:JvmName("getSparkCaptureLicenseInfo")/** @return An instance of [SparkCaptureLicenseInfo] or `null` if one is not
     * available. */
    val sparkCaptureLicenseInfo: SparkCaptureLicenseInfo?
        get() {
            val licenseInfo = _impl().getSparkCaptureLicenseInfo()
            // A null native info yields null rather than a wrapper.
            return licenseInfo?.let {
                SparkCaptureLicenseInfo(it)
            }
        }

    fun removeListener(listener: SparkCaptureListener) {
        // Removing a listener that is not registered does nothing and sends no
        // onObservationStopped.
        if (listeners.remove(listener)) {
            listener.onObservationStopped(this)
        }
    }
}
