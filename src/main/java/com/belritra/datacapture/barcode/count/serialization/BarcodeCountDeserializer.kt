/*
 * Turns a JSON string into a BarcodeCount by handing it to a native deserializer and mapping the
 * native result back to its wrapper object. The init block wires that native deserializer to a
 * helper and to a listener. The helper creates modes, settings and overlays on the native side's
 * behalf. DeserializerHelperImpl and WeakDeserializerListener keep this deserializer only through
 * a WeakReference. During a call, a proxy cache links each native object to its wrapper in both
 * directions.
 */
package com.belritra.datacapture.barcode.count.serialization

import android.view.ViewGroup
import android.view.ViewParent
import com.belritra.datacapture.barcode.count.capture.BarcodeCount
import com.belritra.datacapture.barcode.count.capture.BarcodeCountSettings
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCount
import com.belritra.datacapture.barcode.count.internal.module.serialization.NativeBarcodeCountDeserializer
import com.belritra.datacapture.barcode.count.internal.module.serialization.NativeBarcodeCountDeserializerHelper
import com.belritra.datacapture.barcode.count.ui.overlay.BarcodeCountBasicOverlay
import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewStyle
import com.belritra.datacapture.barcode.count.ui.view.a
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper
import com.belritra.datacapture.core.capture.serialization.DataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureModeDeserializer
import com.belritra.datacapture.core.internal.sdk.annotations.Mockable
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture
import com.belritra.datacapture.core.internal.sdk.extensions.a
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue
import com.belritra.datacapture.core.ui.DataCaptureView
import java.lang.ref.WeakReference

/**
 * Deserializes a [BarcodeCount] instance from a JSON string.
 */
@Mockable
public class BarcodeCountDeserializer : DataCaptureModeDeserializer,
    BarcodeCountDeserializerProxy {

    /**
     * Built once in init around the native deserializer; every later method of this class reaches
     * the native side through it.
     */
    private val proxyAdapter: BarcodeCountDeserializerProxyAdapter

    /**
     * Order matters here: the adapter must exist before the helper wrapper can be looked up in its
     * cache and installed on it. Because all of this runs in the constructor, a deserializer is
     * fully wired before any method can be called.
     */
    init {
        val deserializer = NativeBarcodeCountDeserializer.create()
        proxyAdapter = BarcodeCountDeserializerProxyAdapter(deserializer)
        val helper = DeserializerHelperImpl(this)
        // Reuse the cached native wrapper for this helper, creating it on first use.
        val helperAdapter = proxyAdapter.b.c(BarcodeCountDeserializerHelper::class, helper) {
            BarcodeCountDeserializerHelperReversedAdapter(helper)
        } as BarcodeCountDeserializerHelperReversedAdapter
        proxyAdapter.a.setHelper(helperAdapter)
        deserializer.setListener(
            BarcodeCountDeserializerListenerReversedAdapter(WeakDeserializerListener(this), this)
        )
    }

    /**
     * Looks up the wrapper registered for the currently installed native helper by class and
     * native object; the cast throws ClassCastException if what comes back is not a
     * BarcodeCountDeserializerHelper.
     */
    public override fun a(): DataCaptureDeserializerHelper {
        val helper: NativeBarcodeCountDeserializerHelper = proxyAdapter.a.helper
        return proxyAdapter.b.b(BarcodeCountDeserializerHelper::class, helper) as BarcodeCountDeserializerHelper
    }

    public override fun b(): NativeDataCaptureModeDeserializer = proxyAdapter.c

    /**
     * Deserializes a [BarcodeCount] from a JSON string.
     *
     * @param dataCaptureContext A [DataCaptureContext] instance to be used in the [BarcodeCount]
     * instance.
     * @param json A JSON string.
     *
     * @return The deserialized [BarcodeCount]
     */
    public fun deserializeMode(
        dataCaptureContext: DataCaptureContext,
        json: String,
    ): BarcodeCount {
        // Worked flow: for a context C, C's native counterpart is registered against C, and the
        // JSON text is parsed into a native value. The native deserializer then builds a native
        // mode from both, and that native mode is mapped back through the cache to the
        // BarcodeCount that is returned.
        val nativeContext: NativeDataCaptureContext = dataCaptureContext.a.a
        val proxyCache = proxyAdapter.b
        // Register the context so the native side can be mapped back to it.
        proxyCache.d(NativeDataCaptureContext::class, nativeContext, dataCaptureContext)
        val jsonValue = NativeJsonValue.fromString(json)
        val nativeMode: NativeBarcodeCount = proxyAdapter.a.barcodeCountFromJson(nativeContext, jsonValue)
        val mode = proxyCache.a(NativeBarcodeCount::class, nativeMode) as BarcodeCount
        // Once the mode exists, the installed helper is fetched again through the cache and told
        // to clear before the mode is returned.
        val helper: NativeBarcodeCountDeserializerHelper = proxyAdapter.a.helper
        (proxyAdapter.b.b(BarcodeCountDeserializerHelper::class, helper) as BarcodeCountDeserializerHelper).clear()
        return mode
    }

    /**
     * Creates and updates modes, settings and overlays on behalf of the native deserializer.
     */
    public class DeserializerHelperImpl(owner: BarcodeCountDeserializer) : BarcodeCountDeserializerHelper {
        /**
         * Held weakly so this helper does not by itself keep its deserializer reachable.
         */
        private val owner = WeakReference(owner)

        override fun applySettings(barcodeCount: BarcodeCount, settings: BarcodeCountSettings) {
            // Converts the settings to their native form and applies them to the mode's native
            // object; the native call hands back a wrapped future rather than a plain result.
            val future: NativeWrappedFuture = barcodeCount.b.a.applySettingsWrapped(settings.a.a)
            future.a(null)
        }

        override fun updateSettingsFromJson(settings: BarcodeCountSettings, json: JsonValue) {}

        override fun setOverlayInView(
            overlay: BarcodeCountBasicOverlay,
            view: DataCaptureView,
            shouldMove: Boolean,
        ) {
            // When shouldMove is true, the overlay must already sit in a ViewGroup, because a null
            // parent makes the cast throw. It is detached first because an Android view can have
            // only one parent at a time.
            if (shouldMove) {
                val parent: ViewParent? = overlay.parent
                (parent as ViewGroup).removeView(overlay)
                view.e(overlay)
            } else {
                // Without a move, the overlay is handed to the view as it is, with no detach step.
                view.i(overlay)
            }
        }

        override fun updateModeFromJson(mode: BarcodeCount, json: JsonValue) {}

        /**
         * Always returns a new mode built from default BarcodeCountSettings, so the nullable
         * return type allowed by the interface never yields null here.
         */
        override fun createMode(context: DataCaptureContext): BarcodeCount {
            return BarcodeCount.Companion.a(context, BarcodeCountSettings())
        }

        override fun createSettings(): BarcodeCountSettings {
            return BarcodeCountSettings()
        }

        override fun clear() {}

        override fun updateOverlayFromJson(overlay: BarcodeCountBasicOverlay, json: JsonValue) {}

        override fun createOverlay(mode: BarcodeCount, viewStyle: BarcodeCountViewStyle?): BarcodeCountBasicOverlay {
            // viewStyle may be null and passes through the imported a extension before reaching
            // the overlay factory, whose first argument is given as null.
            return BarcodeCountBasicOverlay.Companion.a(null, mode, viewStyle.a())
        }
    }

    /**
     * Holding the owner in a WeakReference means this listener never keeps the deserializer from
     * being collected; each callback only dereferences that reference.
     */
    public class WeakDeserializerListener(owner: BarcodeCountDeserializer) : BarcodeCountDeserializerListener {
        private val owner = WeakReference(owner)

        override fun a(deserializer: BarcodeCountDeserializer?, overlay: BarcodeCountBasicOverlay, json: JsonValue) {
            owner.get()
        }

        override fun b(deserializer: BarcodeCountDeserializer?, overlay: BarcodeCountBasicOverlay, json: JsonValue) {
            owner.get()
        }

        override fun c(deserializer: BarcodeCountDeserializer?, mode: BarcodeCount, json: JsonValue) {
            owner.get()
        }

        override fun d(deserializer: BarcodeCountDeserializer?, mode: BarcodeCount, json: JsonValue) {
            owner.get()
        }

        override fun e(deserializer: BarcodeCountDeserializer?, settings: BarcodeCountSettings, json: JsonValue) {
            owner.get()
        }

        override fun f(deserializer: BarcodeCountDeserializer?, settings: BarcodeCountSettings, json: JsonValue) {
            owner.get()
        }
    }
}
