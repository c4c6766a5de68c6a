/*
 * Implements ViewBinding for barcode_scan_invalid_dialog.xml without holding any views or offering
 * inflate or bind; getRoot returns null.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Represents 'barcode_scan_invalid_dialog.xml' for binding generation
 */
public final class BarcodeScanInvalidDialogBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }

}
