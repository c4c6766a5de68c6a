/*
 * Binds bottomsheet_save.xml, a bottom sheet inside a CoordinatorLayout root. It holds continue
 * and got-it buttons, a close icon, a title, a description and a switch prompt. bind checks eight
 * child ids in a fixed order inside a labelled block, stops at the first one not found and throws,
 * naming it. When all are present it returns a binding whose rootView and bottomSheetContainer
 * both hold the root.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Represents 'bottomsheet_save.xml' for binding generation
 */
public final class BottomsheetSaveBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MaterialButton continueButton;

    public final MaterialButton gotItButton;

    public final AppCompatImageView closeIcon;

    public final ConstraintLayout saveBottomSheet;

    /**
     * Same object as rootView; bind fills it from the root rather than by lookup.
     */
    public final CoordinatorLayout bottomSheetContainer;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView switchText;

    public final AppCompatTextView titleText;

    @Override
    public final View getRoot() {
        return rootView;
    }

    /**
     * The arguments follow the field order; bind passes the root twice, as the first argument and
     * as bottomSheetContainer.
     */
    public BottomsheetSaveBinding(CoordinatorLayout rootView, MaterialButton continueButton, MaterialButton gotItButton, AppCompatImageView closeIcon, ConstraintLayout saveBottomSheet, CoordinatorLayout bottomSheetContainer, AppCompatTextView descriptionText, AppCompatTextView switchText, AppCompatTextView titleText) {
        this.rootView = rootView;
        this.continueButton = continueButton;
        this.gotItButton = gotItButton;
        this.closeIcon = closeIcon;
        this.saveBottomSheet = saveBottomSheet;
        this.bottomSheetContainer = bottomSheetContainer;
        this.descriptionText = descriptionText;
        this.switchText = switchText;
        this.titleText = titleText;

    }

    public static BottomsheetSaveBinding bind(View rootView) {
        
        // Declared outside the block so the throw below can read the id of the lookup that failed.
        int id;
        
        missingId: {
            id = R.id.btn_bottomsheetContinue;
            MaterialButton continueButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (continueButton == null) {
                break missingId;
            }

            id = R.id.btn_got_it;
            MaterialButton gotItButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (gotItButton == null) {
                break missingId;
            }

            id = R.id.iv_closeBottomsheet;
            AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            // ll_save_bottom_sheet is required: when it is absent, bind throws with this id and
            // the lookups after it are not run.
            id = R.id.ll_save_bottom_sheet;
            LinearLayout llSaveBottomSheet = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (llSaveBottomSheet == null) {
                break missingId;
            }

            id = R.id.save_bottom_sheet;
            ConstraintLayout saveBottomSheet = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (saveBottomSheet == null) {
                break missingId;
            }

            // Needs no lookup, since it is the root itself cast to CoordinatorLayout.
            CoordinatorLayout bottomSheetContainer = (CoordinatorLayout) rootView;

            id = R.id.tv_bottomsheetDescription;
            AppCompatTextView descriptionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Example: if every view up to the description is found but this one is not, the break
            // leaves id as tv_bottomsheetSwitchToPickUpOrInstore. The title is then never looked
            // up, and that name appears in the message.
            id = R.id.tv_bottomsheetSwitchToPickUpOrInstore;
            AppCompatTextView switchText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (switchText == null) {
                break missingId;
            }

            id = R.id.tv_bottomsheetTitle;
            AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed; the root is cast to CoordinatorLayout
            // for rootView.
            return new BottomsheetSaveBinding((CoordinatorLayout) rootView, continueButton, gotItButton,
                    closeIcon, saveBottomSheet, bottomSheetContainer, descriptionText, switchText,
                    titleText);
        }
        // getResourceName turns the numeric id into a readable name, so the exception text points
        // at the exact layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
