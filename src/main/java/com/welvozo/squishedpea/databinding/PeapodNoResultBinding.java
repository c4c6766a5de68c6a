package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a no-result message: a title and a message text under the root view.
 */
public final class PeapodNoResultBinding implements ViewBinding {
    public final View root;
    public final TextView title;
    public final TextView message;

    public PeapodNoResultBinding(View view, TextView textView, TextView textView2) {
        this.root = view;
        this.title = textView;
        this.message = textView2;
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
