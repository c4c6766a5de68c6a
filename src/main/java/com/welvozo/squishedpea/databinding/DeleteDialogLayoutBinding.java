package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes the text view first and the root second.
 */
public final class DeleteDialogLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final ConstraintLayout contentLayout;
    public final TextView textView;

    public DeleteDialogLayoutBinding(TextView textView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.textView = textView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
