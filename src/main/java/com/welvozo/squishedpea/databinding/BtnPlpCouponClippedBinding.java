/*
 * Binds a clipped-coupon layout rooted in a ConstraintLayout: a check image, a savings text and a
 * similar-items text. bind resolves the three children one after another and builds the binding
 * only if all are present. Any gap ends in a NullPointerException whose message names the first
 * child that was not found.
 */
package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

public final class BtnPlpCouponClippedBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final ConstraintLayout containerLayout;

    public final ImageView checkImage;

    public final AppCompatTextView clippedSaveText;

    public final AppCompatTextView viewSimilarItemsText;

    public BtnPlpCouponClippedBinding(ConstraintLayout rootView, ConstraintLayout containerLayout, ImageView checkImage, AppCompatTextView clippedSaveText, AppCompatTextView viewSimilarItemsText) {
        this.rootView = rootView;
        this.containerLayout = containerLayout;
        this.checkImage = checkImage;
        this.clippedSaveText = clippedSaveText;
        this.viewSimilarItemsText = viewSimilarItemsText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    public static BtnPlpCouponClippedBinding bind(View rootView) {
        int id;
        missingId: {
            // The root cast happens first, so a root of the wrong type throws ClassCastException
            // before any lookup. The same object later fills both rootView and containerLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            // Lookup order is check image, clipped text, then similar-items text. id is reassigned
            // before each step so the throw below reports the step that failed. For example, if
            // only the last view is missing, the message names tv_plp_coupon_view_similar_items.
            id = R.id.iv_plp_coupon_check;
            ImageView checkImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkImage != null) {
                id = R.id.tv_plp_coupon_clipped_save;
                AppCompatTextView clippedSaveText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                if (clippedSaveText != null) {
                    id = R.id.tv_plp_coupon_view_similar_items;
                    AppCompatTextView viewSimilarItemsText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                    if (viewSimilarItemsText != null) {
                        return new BtnPlpCouponClippedBinding((ConstraintLayout) rootView, constraintLayout,
                                checkImage, clippedSaveText, viewSimilarItemsText);
                    }
                }
            }
            // Reached only when one of the three lookups returned null. Breaking out skips nothing
            // but lands on the throw.
            break missingId;
        }
        // getResourceName turns the numeric ID into its package:type/entry name so the error is
        // readable.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
