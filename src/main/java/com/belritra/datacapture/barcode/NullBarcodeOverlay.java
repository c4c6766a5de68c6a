/*
 * Overlay implementation whose native overlay accessor returns null.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public final class NullBarcodeOverlay implements BarcodeDataCaptureOverlay {
    @Override
    public final NativeDataCaptureOverlay getNativeOverlay() {
        return null;
    }
}
