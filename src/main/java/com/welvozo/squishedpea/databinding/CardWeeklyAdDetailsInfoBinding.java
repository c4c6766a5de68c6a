package com.welvozo.squishedpea.databinding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Represents the weekly ad item card included in 'fragment_weekly_ad_detail.xml'. Built by
 * FragmentWeeklyAdDetailInflater in save.view.
 */
public final class CardWeeklyAdDetailsInfoBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final LinearLayout groupTermsAndConditions;

    public final AppCompatImageButton addToListButton;

    public final AppCompatImageView icWeeklyAdDetailsTcCollapse;

    public final AppCompatImageView icWeeklyAdDetailsTcExpand;

    public final AppCompatImageView imgWeeklyAdDetailsProduct;

    public final TextView tvWeeklyAdDetailsDescription;

    public final TextView tvWeeklyAdDetailsDisclaimer;

    public final TextView tvWeeklyAdDetailsExpirationDate;

    public final TextView tvWeeklyAdDetailsName;

    public final TextView tvWeeklyAdDetailsSaleStory;

    public final TextView tvWeeklyAdDetailsTermCond;

    public CardWeeklyAdDetailsInfoBinding(ConstraintLayout rootView, LinearLayout groupTermsAndConditions,
            AppCompatImageButton addToListButton, AppCompatImageView icWeeklyAdDetailsTcCollapse,
            AppCompatImageView icWeeklyAdDetailsTcExpand, AppCompatImageView imgWeeklyAdDetailsProduct,
            TextView tvWeeklyAdDetailsDescription, TextView tvWeeklyAdDetailsDisclaimer,
            TextView tvWeeklyAdDetailsExpirationDate, TextView tvWeeklyAdDetailsName,
            TextView tvWeeklyAdDetailsSaleStory, TextView tvWeeklyAdDetailsTermCond) {
        this.rootView = rootView;
        this.groupTermsAndConditions = groupTermsAndConditions;
        this.addToListButton = addToListButton;
        this.icWeeklyAdDetailsTcCollapse = icWeeklyAdDetailsTcCollapse;
        this.icWeeklyAdDetailsTcExpand = icWeeklyAdDetailsTcExpand;
        this.imgWeeklyAdDetailsProduct = imgWeeklyAdDetailsProduct;
        this.tvWeeklyAdDetailsDescription = tvWeeklyAdDetailsDescription;
        this.tvWeeklyAdDetailsDisclaimer = tvWeeklyAdDetailsDisclaimer;
        this.tvWeeklyAdDetailsExpirationDate = tvWeeklyAdDetailsExpirationDate;
        this.tvWeeklyAdDetailsName = tvWeeklyAdDetailsName;
        this.tvWeeklyAdDetailsSaleStory = tvWeeklyAdDetailsSaleStory;
        this.tvWeeklyAdDetailsTermCond = tvWeeklyAdDetailsTermCond;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
