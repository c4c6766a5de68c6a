/*
 * Guidance states for the barcode find feature, including a hidden state.
 */
package com.belritra.datacapture.barcode;

public enum BarcodeFindGuidancePosition {
    Hidden,
    MoveAway,
    MoveCloser,
    TapAnywhere,
    TextOnly
}
