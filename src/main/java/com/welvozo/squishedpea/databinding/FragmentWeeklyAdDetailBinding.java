package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.welvozo.squishedpea.save.view.FragmentWeeklyAdDetailInflater;

/**
 * Represents 'fragment_weekly_ad_detail.xml'; the views are looked up by
 * FragmentWeeklyAdDetailInflater in save.view.
 */
public final class FragmentWeeklyAdDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final TextView couponDetailProductListSize;

    public final TextView couponDetailProductListTitle;

    public final CouponProductNoProductMsgCardBinding includeCouponDetailNoProductsMsg;

    public final ProgressBarContentLoadingBinding includeCouponProgressBar;

    public final ProgressBarContentLoadingBinding includeProgressBar;

    public final QualifyingProductLoadingStateCardBinding includeQualifyingProducts;

    public final ToolbarBasicBinding includeToolbar;

    public final CardWeeklyAdDetailsInfoBinding weeklyAdDetailsInfo;

    public final NestedScrollView qualifiedProductLayout;

    public final TextView qualifyProductListSize;

    public final RecyclerView couponsRecyclerView;

    public final RecyclerView qualifyingProductsRecyclerView;

    public FragmentWeeklyAdDetailBinding(ConstraintLayout rootView, TextView couponDetailProductListSize,
            TextView couponDetailProductListTitle, CouponProductNoProductMsgCardBinding includeCouponDetailNoProductsMsg,
            ProgressBarContentLoadingBinding includeCouponProgressBar, ProgressBarContentLoadingBinding includeProgressBar,
            QualifyingProductLoadingStateCardBinding includeQualifyingProducts, ToolbarBasicBinding includeToolbar,
            CardWeeklyAdDetailsInfoBinding weeklyAdDetailsInfo, NestedScrollView qualifiedProductLayout,
            TextView qualifyProductListSize, RecyclerView couponsRecyclerView,
            RecyclerView qualifyingProductsRecyclerView) {
        this.rootView = rootView;
        this.couponDetailProductListSize = couponDetailProductListSize;
        this.couponDetailProductListTitle = couponDetailProductListTitle;
        this.includeCouponDetailNoProductsMsg = includeCouponDetailNoProductsMsg;
        this.includeCouponProgressBar = includeCouponProgressBar;
        this.includeProgressBar = includeProgressBar;
        this.includeQualifyingProducts = includeQualifyingProducts;
        this.includeToolbar = includeToolbar;
        this.weeklyAdDetailsInfo = weeklyAdDetailsInfo;
        this.qualifiedProductLayout = qualifiedProductLayout;
        this.qualifyProductListSize = qualifyProductListSize;
        this.couponsRecyclerView = couponsRecyclerView;
        this.qualifyingProductsRecyclerView = qualifyingProductsRecyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentWeeklyAdDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return FragmentWeeklyAdDetailInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
