/*
 * Implements ViewBinding for bottomsheet_common_message.xml with no view fields, constructor or
 * bind method; getRoot returns null.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Represents 'bottomsheet_common_message.xml' for binding generation
 */
public final class BottomsheetCommonMessageBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }

}
