package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvozo.squishedpea.R;

/**
 * Holds the views of R.layout.fragment_bmsm_detail.
 */
public final class FragmentBmsmDetailBinding implements ViewBinding {

    @NonNull public final ConstraintLayout rootView;

    @NonNull public final ToolbarBasicBinding includeToolbar;

    @NonNull public final ProgressBar pbBmsmDetail;

    @NonNull public final RecyclerView rvBmsmProducts;

    @NonNull public final AppCompatTextView tvBmsmNoProducts;

    public FragmentBmsmDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ToolbarBasicBinding includeToolbar, @NonNull ProgressBar pbBmsmDetail,
            @NonNull RecyclerView rvBmsmProducts, @NonNull AppCompatTextView tvBmsmNoProducts) {
        this.rootView = rootView;
        this.includeToolbar = includeToolbar;
        this.pbBmsmDetail = pbBmsmDetail;
        this.rvBmsmProducts = rvBmsmProducts;
        this.tvBmsmNoProducts = tvBmsmNoProducts;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBmsmDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = inflater.inflate(R.layout.fragment_bmsm_detail, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static FragmentBmsmDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include_toolbar;
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

            id = R.id.pb_bmsm_detail;
            ProgressBar pbBmsmDetail = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (pbBmsmDetail == null) {
                break missingId;
            }

            id = R.id.rv_bmsm_products;
            RecyclerView rvBmsmProducts = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (rvBmsmProducts == null) {
                break missingId;
            }

            id = R.id.tv_bmsm_no_products;
            AppCompatTextView tvBmsmNoProducts = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBmsmNoProducts == null) {
                break missingId;
            }

            return new FragmentBmsmDetailBinding((ConstraintLayout) rootView, binding_includeToolbar,
                pbBmsmDetail, rvBmsmProducts, tvBmsmNoProducts);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
