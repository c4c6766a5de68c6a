/*
 * Filter handler that holds a SparkScan internal object and a barcode selection, both given at
 * construction. It also keeps two barcode lists that are null after construction and can be set
 * later.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.barcode.internal.module.spark.capture.SparkScanFilterHandler;
import com.belritra.datacapture.barcode.internal.module.spark.internal.SparkScanInternal;
import com.belritra.datacapture.barcode.selection.capture.BarcodeSelection;

import java.util.List;

public final class SparkScanFilterHandlerImpl implements SparkScanFilterHandler {

    public final BarcodeSelection barcodeSelection;
    public final SparkScanInternal sparkScanInternal;

    /**
     * Raw lists with no element type, so callers must cast each element they read.
     */
    public List filteredBarcodes;
    public List pendingBarcodes;

    public SparkScanFilterHandlerImpl(
            SparkScanInternal sparkScanInternal,
            BarcodeSelection barcodeSelection
    ) {
        this.sparkScanInternal = sparkScanInternal;
        this.barcodeSelection = barcodeSelection;
    }
}
