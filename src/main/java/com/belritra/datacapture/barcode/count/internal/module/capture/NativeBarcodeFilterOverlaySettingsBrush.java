/*
 * Bridges to native code: create hands the brush to the native CppProxy.create and returns the
 * settings object the native side builds. CppProxy holds one non-zero native handle and frees it
 * at most once, by an explicit _djinni_private_destroy call or when finalized.
 */
package com.belritra.datacapture.barcode.count.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.ui.style.NativeBrush;
import com.belritra.datacapture.internal.sdk.annotations.DjinniGenerated;

import java.util.concurrent.atomic.AtomicBoolean;

@DjinniGenerated
public abstract class NativeBarcodeFilterOverlaySettingsBrush {

    public static NativeBarcodeFilterOverlaySettings create(NativeBrush nativeBrush) {
        return CppProxy.create(nativeBrush);
    }


    @DjinniGenerated
    public static final class CppProxy extends NativeBarcodeFilterOverlaySettingsBrush {

        private final long nativeRef;

        public final AtomicBoolean destroyed = new AtomicBoolean(false);

        private CppProxy(long nativeRef) {
            if (nativeRef == 0) throw new RuntimeException("nativeRef is zero");
            this.nativeRef = nativeRef;
        }

        private native void nativeDestroy(long nativeRef);

        public void _djinni_private_destroy() {
            // getAndSet flips the flag atomically, so only the first caller, explicit or from
            // finalize, reaches nativeDestroy; every later call does nothing.
            if (!this.destroyed.getAndSet(true)) this.nativeDestroy(this.nativeRef);
        }

        @Override
        public void finalize() throws Throwable {
            this._djinni_private_destroy();
            super.finalize();
        }

        public static native NativeBarcodeFilterOverlaySettings create
                (NativeBrush nativeBrush);

    }

}
