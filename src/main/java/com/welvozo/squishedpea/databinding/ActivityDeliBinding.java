/*
 * Binds activity_deli.xml, whose root is a CoordinatorLayout holding a toolbar. inflate builds the
 * layout and passes it to bind. bind finds the toolbar by id and wraps both views, or throws if
 * the toolbar is absent.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.welvozo.squishedpea.R;

/**
 * Represents 'activity_deli.xml' for binding generation
 */
public final class ActivityDeliBinding implements ViewBinding {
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

    public static ActivityDeliBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated view is attached nowhere, and its root gets no layout
        // params from a parent.
        return bind(inflater.inflate(R.layout.activity_deli, null, false));
    }

    public static ActivityDeliBinding bind(View rootView) {
        int id = R.id.toolbar;
        MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            // The cast assumes the layout root is a CoordinatorLayout; any other root type raises
            // ClassCastException.
            return new ActivityDeliBinding((CoordinatorLayout) rootView, toolbar);
        }
        // getResourceName turns the numeric id into a readable name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
