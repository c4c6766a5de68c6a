/*
 * Overlay type that is both a barcode data capture overlay and a basic find overlay, exposing the
 * native overlay accessor that both require.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.find.ui.overlay.BarcodeFindBasicOverlay;
import com.belritra.datacapture.core.internal.sdk.ui.overlay.NativeDataCaptureOverlay;

public final class BarcodeFindOverlayImpl implements BarcodeDataCaptureOverlay, BarcodeFindBasicOverlay {
    @Override
    public final NativeDataCaptureOverlay getNativeOverlay() {
        throw null;
    }
}
