/*
 * Binds an error popup made of a close button, a subtitle and a title. bind looks them up by id in
 * that order and casts the root to ConstraintLayout only after all three are found. A missing view
 * throws a NullPointerException whose message ends with that id's resource name.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

public final class CustomErrorPopupBinding implements ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton btnClose;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvTitle;

    /**
     * The subtitle argument comes before the title, matching the order in which bind finds them.
     */
    public CustomErrorPopupBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.btnClose = materialButton;
        this.tvSubTitle = appCompatTextView;
        this.tvTitle = appCompatTextView2;
    }

    public static CustomErrorPopupBinding bind(View view) {
        // id records the lookup in progress; with tv_sub_title absent, the exception message is
        // the fixed prefix plus that resource name, and tv_title is never searched.
        int id = R.id.btn_close;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btn_close);
        if (materialButton != null) {
            id = R.id.tv_sub_title;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_sub_title);
            if (appCompatTextView != null) {
                id = R.id.tv_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_title);
                if (appCompatTextView2 != null) {
                    return new CustomErrorPopupBinding((ConstraintLayout) view, materialButton, appCompatTextView, appCompatTextView2);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
