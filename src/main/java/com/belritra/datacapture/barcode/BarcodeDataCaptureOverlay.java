/*
 * Marker type for data capture overlays used by barcode features, annotated for proxy adaptation.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.ui.overlay.DataCaptureOverlay;
import com.belritra.datacapture.tools.internal.sdk.ProxyAdapter;

@ProxyAdapter
public interface BarcodeDataCaptureOverlay extends DataCaptureOverlay {
}
