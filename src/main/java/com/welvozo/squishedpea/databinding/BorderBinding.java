package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Represents 'border.xml' for binding generation
 */
public final class BorderBinding implements ViewBinding {
    public final View rootView;

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * Holds only the root view; the layout exposes no child bindings.
     */
    public BorderBinding(View rootView
    ) {
        this.rootView = rootView;

    }

    /**
     * The border has no children to look up, so any view binds.
     */
    public static BorderBinding bind(View rootView) {
        return new BorderBinding(rootView);
    }
}
