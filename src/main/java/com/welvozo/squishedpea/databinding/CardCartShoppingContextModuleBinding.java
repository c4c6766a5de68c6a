package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot always returns null, so callers must not depend on a root from this binding.
 */
public final class CardCartShoppingContextModuleBinding implements ViewBinding {
    // No root view is bound for this layout.
    @Override
    public final View getRoot() {
        return null;
    }
}
