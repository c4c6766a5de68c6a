/*
 * Binds a ConstraintLayout root with cancel and confirm AppCompatTextViews. Only bind is provided.
 * It requires btn_cancel, btn_confirm and tv_title to exist, checked in that order, and throws
 * naming the first one missing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class LayoutClearAllDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView cancelButton;

    @NonNull
    public final AppCompatTextView confirmButton;

    public LayoutClearAllDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    @NonNull
    public static LayoutClearAllDialogBinding bind(@NonNull View rootView) {
        // id advances before each lookup, so the message names the view that failed. For example,
        // with both buttons found but tv_title missing, id is R.id.tv_title.
        int id = R.id.btn_cancel;
        AppCompatTextView cancelButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
        if (cancelButton != null) {
            id = R.id.btn_confirm;
            AppCompatTextView confirmButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.btn_confirm);
            if (confirmButton != null) {
                id = R.id.tv_title;
                // The title must be present for bind to succeed, yet it is not stored; the binding
                // exposes only the two buttons.
                AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                if (title != null) {
                    return new LayoutClearAllDialogBinding((ConstraintLayout) rootView, cancelButton,
                            confirmButton);
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
