/*
 * Scan states a tracked barcode can be in, including filtered out.
 */
package com.belritra.datacapture.barcode;

public enum ScanStatus {
    UNKNOWN,
    SCANNED,
    UNSCANNED,
    FILTERED_OUT
}
