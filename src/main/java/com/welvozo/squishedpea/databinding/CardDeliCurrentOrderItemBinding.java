package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null here.
 */
public final class CardDeliCurrentOrderItemBinding implements ViewBinding {
    // No root view is bound for this layout.
    @Override
    public final View getRoot() {
        return null;
    }
}
