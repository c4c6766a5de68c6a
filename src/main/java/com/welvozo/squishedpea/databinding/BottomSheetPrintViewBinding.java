package com.welvozo.squishedpea.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Represents the weekly ad item bottom sheet included in 'fragment_storefront.xml'; its root is also
 * the named container weeklyAdBottomSheetContainer. Built by the storefront binding's inflater.
 */
public final class BottomSheetPrintViewBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ConstraintLayout addToListClickableArea;

    public final MaterialButton btnAddToCart;

    public final AppCompatTextView btnAddToList;

    public final MaterialButton btnViewDetails;

    public final ProgressBarBinding couponLoading;

    public final AppCompatImageView imgCloseBottomSheet;

    public final ShapeableImageView imgProductImage;

    public final ImageView ivPlpCouponCheck;

    public final ConstraintLayout newConstraintLayout;

    public final AppCompatTextView tvItemName;

    public final AppCompatTextView tvItemPrice;

    public final AppCompatTextView tvProductDescription;

    public final TextView txtCouponAvailable;

    public final TextView txtCouponState;

    public final TextView txtViewAllCoupon;

    public final ConstraintLayout weeklyAdBottomSheet;

    public final CoordinatorLayout weeklyAdBottomSheetContainer;

    public BottomSheetPrintViewBinding(CoordinatorLayout rootView, ConstraintLayout addToListClickableArea,
            MaterialButton btnAddToCart, AppCompatTextView btnAddToList, MaterialButton btnViewDetails, ProgressBarBinding couponLoading,
            AppCompatImageView imgCloseBottomSheet, ShapeableImageView imgProductImage, ImageView ivPlpCouponCheck,
            ConstraintLayout newConstraintLayout, AppCompatTextView tvItemName, AppCompatTextView tvItemPrice,
            AppCompatTextView tvProductDescription, TextView txtCouponAvailable, TextView txtCouponState,
            TextView txtViewAllCoupon, ConstraintLayout weeklyAdBottomSheet,
            CoordinatorLayout weeklyAdBottomSheetContainer) {
        this.rootView = rootView;
        this.addToListClickableArea = addToListClickableArea;
        this.btnAddToCart = btnAddToCart;
        this.btnAddToList = btnAddToList;
        this.btnViewDetails = btnViewDetails;
        this.couponLoading = couponLoading;
        this.imgCloseBottomSheet = imgCloseBottomSheet;
        this.imgProductImage = imgProductImage;
        this.ivPlpCouponCheck = ivPlpCouponCheck;
        this.newConstraintLayout = newConstraintLayout;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvProductDescription = tvProductDescription;
        this.txtCouponAvailable = txtCouponAvailable;
        this.txtCouponState = txtCouponState;
        this.txtViewAllCoupon = txtViewAllCoupon;
        this.weeklyAdBottomSheet = weeklyAdBottomSheet;
        this.weeklyAdBottomSheetContainer = weeklyAdBottomSheetContainer;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
