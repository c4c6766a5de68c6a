/*
 * Supplies brushes for the recognized, unrecognized and not-in-list barcode states, each in a
 * current and a default variant.
 */
package com.belritra.datacapture.barcode;

import com.belritra.datacapture.core.ui.style.Brush;

public interface BarcodeBrushProvider {
    Brush getDefaultNotInListBrush();

    Brush getDefaultRecognizedBrush();

    Brush getDefaultUnrecognizedBrush();

    Brush getNotInListBrush();

    Brush getRecognizedBrush();

    Brush getUnrecognizedBrush();
}
