package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns null, so callers must not assume a root view.
 */
public final class FragmentInAppReviewDialogBinding implements ViewBinding {

    @Override
    public final View getRoot() {
        return null;
    }
}
