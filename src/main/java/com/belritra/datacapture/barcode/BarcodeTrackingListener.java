/*
 * Tracking listener contract. It receives tracked barcodes and can be reset. Setters configure a
 * three-argument filter callback, the list and scan statuses, and the overlay color scheme.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme;
import com.belritra.datacapture.barcode.tracking.data.TrackedBarcode;

import kotlin.jvm.functions.Function3;

public interface BarcodeTrackingListener {
   void onBarcodeTracked(TrackedBarcode barcode);

   void reset();

   void setFilterCallback(Function3 filterCallback);

   void setListStatus(ListStatus listStatus);

   void setOverlayColorScheme(NativeBarcodeCountBasicOverlayColorScheme colorScheme);

   void setScanStatus(ScanStatus scanStatus);
}
