package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null here, so callers get no view from this binding.
 */
public final class LayoutEmptyCartBinding implements ViewBinding {
    @Override
    public final View getRoot() {
        return null;
    }
}
