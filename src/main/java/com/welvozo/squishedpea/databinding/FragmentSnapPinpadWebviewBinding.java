package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Root layout with a nested toolbar binding and a WebView.
 */
public final class FragmentSnapPinpadWebviewBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ToolbarBasicBinding toolbar;

    @NonNull public final WebView webView;

    /**
     * Stores the given views as they are; no lookup happens here, so they must already be
     * non-null.
     */
    public FragmentSnapPinpadWebviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBasicBinding toolbar, @NonNull WebView webView) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
