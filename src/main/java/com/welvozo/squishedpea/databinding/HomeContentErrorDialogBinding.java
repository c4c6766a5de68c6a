/*
 * Inflates the home content error dialog layout, whose root must be a CardView, and binds its OK
 * button, subtitle and title in one step. There is no separate bind method: inflate both loads the
 * layout and performs the three required lookups. It throws on the first lookup that finds
 * nothing.
 */
package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

public final class HomeContentErrorDialogBinding implements ViewBinding {
    public final CardView rootView;
    public final MaterialButton btnDialogOk;
    public final AppCompatTextView tvDialogSubtitle;
    public final AppCompatTextView tvDialogTitle;

    /**
     * The first text view argument becomes tvDialogSubtitle and the second tvDialogTitle, so call
     * sites must keep that order.
     */
    public HomeContentErrorDialogBinding(CardView cardView, MaterialButton materialButton, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = cardView;
        this.btnDialogOk = materialButton;
        this.tvDialogSubtitle = appCompatTextView;
        this.tvDialogTitle = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    public static HomeContentErrorDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // viewGroup only supplies layout params. The attach flag is fixed at false, so the caller
        // must add the returned card to a parent itself.
        View inflate = layoutInflater.inflate(R.layout.home_content_error_dialog, viewGroup, false);
        int i = R.id.btn_dialog_ok;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_dialog_ok);
        if (materialButton != null) {
            i = R.id.tv_dialog_subtitle;
            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_dialog_subtitle);
            if (appCompatTextView != null) {
                i = R.id.tv_dialog_title;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.tv_dialog_title);
                if (appCompatTextView2 != null) {
                    return new HomeContentErrorDialogBinding((CardView) inflate, materialButton, appCompatTextView, appCompatTextView2);
                }
            }
        }
        // i names the first id whose lookup returned null. For example, it is
        // R.id.tv_dialog_subtitle when the button exists but the subtitle does not.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
