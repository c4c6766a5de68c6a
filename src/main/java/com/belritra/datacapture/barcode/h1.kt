/*
 * Subclasses NativeBarcodeFindListener and overrides its observation, search and session-update
 * callbacks. Each override ends by throwing NullPointerException and keeps no state. Nested
 * classes a, b and c are no-argument functions that return null. Class d calls
 * CoreNativeTypeFactory.c with null and then throws.
 */
package com.belritra.datacapture.barcode

import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFind
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindListener
import com.belritra.datacapture.barcode.internal.module.find.capture.NativeBarcodeFindSession
import com.belritra.datacapture.core.internal.sdk.CoreNativeTypeFactory
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData
import java.util.HashSet

// Every callback fails with a NullPointerException.
class h1 : NativeBarcodeFindListener() {

    override fun onObservationStarted(mode: NativeBarcodeFind) {
        throw NullPointerException()
    }

    override fun onObservationStopped(mode: NativeBarcodeFind) {
        throw NullPointerException()
    }

    override fun onSearchStarted() {
        throw NullPointerException()
    }

    override fun onSearchPaused(barcodes: HashSet<*>) {
        throw NullPointerException()
    }

    override fun onSearchStopped(barcodes: HashSet<*>) {
        throw NullPointerException()
    }

    /**
     * Takes the mode, session and frame data for an update and throws before returning, like the
     * other callbacks.
     */
    override fun onSessionUpdated(
        mode: NativeBarcodeFind,
        session: NativeBarcodeFindSession,
        data: NativeFrameData
    ) {
        throw NullPointerException()
    }

    private class a protected constructor() : () -> Any? {

        override fun invoke(): Any? {
            return null
        }
    }

    private class b protected constructor() : () -> Any? {

        override fun invoke(): Any? {
            return null
        }
    }

    private class c protected constructor() : () -> Any? {

        override fun invoke(): Any? {
            return null
        }
    }

    private class d protected constructor() : () -> Any? {

        override fun invoke(): Any? {
            // This call runs before the throw, so any effect it has takes place even though invoke
            // never returns normally.
            CoreNativeTypeFactory.c(null)
            throw NullPointerException()
        }
    }
}
