/*
 * Wraps a native capture object behind an abstract Java API. Callers get an instance from create,
 * which passes the context and settings to a native factory. Each public method of the proxy
 * forwards to a matching native function, passing the stored handle first. The proxy keeps a
 * nonzero native handle and a destroyed flag, and releases the native object at most once, either
 * through an explicit destroy call or from finalize.
 */
package com.belritra.datacapture.barcode.spark.internal.module.capture;

import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext;
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureMode;
import com.belritra.datacapture.core.internal.sdk.capture.NativeFeedback;
import com.belritra.datacapture.core.internal.sdk.common.async.NativeWrappedFuture;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeSparkCapture {

    /**
     * The proxy's constructor is private, so the instance returned here is built on the native
     * side and handed back through the native create.
     */
    public static NativeSparkCapture create(NativeDataCaptureContext context, NativeSparkCaptureSettings settings) {
        return CppProxy.create(context, settings);
    }

    public abstract void addListenerAsync(NativeSparkCaptureListener listener);

    public abstract NativeWrappedFuture applySettingsWrapped(NativeSparkCaptureSettings settings);

    public abstract NativeDataCaptureMode asDataCaptureMode();

    public abstract NativeDataCaptureContext getContext();

    public abstract NativeSparkCaptureSession getSession();

    public abstract NativeSparkCaptureLicenseInfo getSparkCaptureLicenseInfo();

    public abstract NativeFeedback getSuccessFeedback();

    public abstract boolean isEnabled();

    public abstract void removeListenerAsync(NativeSparkCaptureListener listener);

    public abstract void setEnabled(boolean enabled);

    public abstract void setSuccessFeedback(NativeFeedback nativeFeedback);

    private static final class CppProxy extends NativeSparkCapture {
        /**
         * getAndSet checks and sets the flag in one atomic step, so an explicit destroy racing the
         * finalizer thread still releases the native object once.
         */
        private final AtomicBoolean destroyed = new AtomicBoolean(false);

        /**
         * Handle of the native object, passed as the first argument to every native_ call; the
         * constructor guarantees it is never zero.
         */
        private final long nativeRef;

        private native void nativeDestroy(long ref);

        private native void native_addListenerAsync(long ref, NativeSparkCaptureListener nativeSparkCaptureListener);

        private native NativeWrappedFuture native_applySettingsWrapped(long ref, NativeSparkCaptureSettings nativeSparkCaptureSettings);

        private native NativeDataCaptureMode native_asDataCaptureMode(long ref);

        private native NativeDataCaptureContext native_getContext(long ref);

        private native NativeSparkCaptureSession native_getSession(long ref);

        private native NativeSparkCaptureLicenseInfo native_getSparkCaptureLicenseInfo(long ref);

        private native NativeFeedback native_getSuccessFeedback(long ref);

        private native boolean native_isEnabled(long ref);

        private native void native_removeListenerAsync(long ref, NativeSparkCaptureListener nativeSparkCaptureListener);

        private native void native_setEnabled(long ref, boolean enabled);

        private native void native_setSuccessFeedback(long ref, NativeFeedback nativeFeedback);

        public static native NativeSparkCapture create(NativeDataCaptureContext nativeDataCaptureContext, NativeSparkCaptureSettings nativeSparkCaptureSettings);

        /**
         * A zero handle throws RuntimeException, so no proxy can exist without a native object
         * behind it.
         */
        private CppProxy(long nativeRef2) {
            if (nativeRef2 != 0) {
                this.nativeRef = nativeRef2;
                return;
            }
            throw new RuntimeException("nativeRef is zero");
        }

        /**
         * Example: on the first call the flag goes from false to true and getAndSet returns false,
         * so nativeDestroy runs; any later call gets true back and does nothing.
         */
        public void _djinni_private_destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef);
            }
        }

        /**
         * Frees the native object when the garbage collector reclaims the proxy and no one
         * released it earlier; if it was already released, the flag makes this a no-op.
         */
        protected void finalize() throws Throwable {
            _djinni_private_destroy();
            super.finalize();
        }

        /**
         * The listener object itself is handed to native code along with the handle; the call
         * returns nothing to Java.
         */
        public void addListenerAsync(NativeSparkCaptureListener listener) {
            native_addListenerAsync(this.nativeRef, listener);
        }

        /**
         * Returns the native future instead of a plain result, so the caller gets a handle on when
         * the settings are applied rather than a value.
         */
        public NativeWrappedFuture applySettingsWrapped(NativeSparkCaptureSettings settings) {
            return native_applySettingsWrapped(this.nativeRef, settings);
        }

        public NativeDataCaptureMode asDataCaptureMode() {
            return native_asDataCaptureMode(this.nativeRef);
        }

        public NativeDataCaptureContext getContext() {
            return native_getContext(this.nativeRef);
        }

        public NativeSparkCaptureSession getSession() {
            return native_getSession(this.nativeRef);
        }

        public NativeSparkCaptureLicenseInfo getSparkCaptureLicenseInfo() {
            return native_getSparkCaptureLicenseInfo(this.nativeRef);
        }

        public NativeFeedback getSuccessFeedback() {
            return native_getSuccessFeedback(this.nativeRef);
        }

        public boolean isEnabled() {
            return native_isEnabled(this.nativeRef);
        }

        public void removeListenerAsync(NativeSparkCaptureListener listener) {
            native_removeListenerAsync(this.nativeRef, listener);
        }

        public void setEnabled(boolean enabled) {
            native_setEnabled(this.nativeRef, enabled);
        }

        public void setSuccessFeedback(NativeFeedback feedback) {
            native_setSuccessFeedback(this.nativeRef, feedback);
        }
    }
}
