/*
 * Exposes, through a native proxy, the set of symbologies the capture license covers. The private
 * constructor means instances come only from native code, for example from
 * NativeSparkCapture.getSparkCaptureLicenseInfo. As in the capture proxy, a nonzero handle is
 * required, and the destroyed flag lets the native object be released once, whether by an explicit
 * call or by finalize.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.barcode.data.Symbology;

import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSparkCaptureLicenseInfo {
    public abstract HashSet<Symbology> getLicensedSymbologies();

    private static final class CppProxy extends NativeSparkCaptureLicenseInfo {
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        private final long nativeRef;

        private native void nativeDestroy(long ref);

        private native HashSet<Symbology> native_getLicensedSymbologies(long ref);

        private CppProxy(long nativeRef2) {
            if (nativeRef2 != 0) {
                this.nativeRef = nativeRef2;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * Each call crosses into native code and returns the HashSet it builds.
         */
        public HashSet<Symbology> getLicensedSymbologies() {
            return native_getLicensedSymbologies(this.nativeRef);
        }
    }
}
