package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Represents 'activity_deli.xml' for binding generation
 */
public final class ActivityDeliBinding implements ViewBinding {
    /**
     * Returned by getRoot(), so the binding's root is the coordinator layout itself.
     */
    public final CoordinatorLayout rootView;

    public final MaterialToolbar toolbar;

    @Override
    public final View getRoot() {
        return rootView;
    }

    public ActivityDeliBinding(CoordinatorLayout rootView, MaterialToolbar toolbar
    ) {
        this.rootView = rootView;
        this.toolbar = toolbar;

    }

}
