/*
 * Implements ViewBinding with no fields or factory methods; getRoot simply returns null.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class DeliPastOrderHeaderRowBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
