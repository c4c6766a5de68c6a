package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentViewAllBonusOffersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bonusOffersLayout;

  @NonNull
  public final RecyclerView bonusOffersRecyclerView;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final LinearLayout noBonusOfferLayout;

  @NonNull
  public final TextView tvBonusCountBottom;

  @NonNull
  public final TextView tvBonusCountTop;

  @NonNull
  public final TextView tvBonusDescription;

  @NonNull
  public final TextView tvNoOffersDescription;

  private FragmentViewAllBonusOffersBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bonusOffersLayout, @NonNull RecyclerView bonusOffersRecyclerView, @NonNull ProgressBarBinding includeProgressBar, @NonNull ToolbarBasicBinding includeToolbar, @NonNull LinearLayout noBonusOfferLayout, @NonNull TextView tvBonusCountBottom, @NonNull TextView tvBonusCountTop, @NonNull TextView tvBonusDescription, @NonNull TextView tvNoOffersDescription) {
    this.rootView = rootView;
    this.bonusOffersLayout = bonusOffersLayout;
    this.bonusOffersRecyclerView = bonusOffersRecyclerView;
    this.includeProgressBar = includeProgressBar;
    this.includeToolbar = includeToolbar;
    this.noBonusOfferLayout = noBonusOfferLayout;
    this.tvBonusCountBottom = tvBonusCountBottom;
    this.tvBonusCountTop = tvBonusCountTop;
    this.tvBonusDescription = tvBonusDescription;
    this.tvNoOffersDescription = tvNoOffersDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllBonusOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllBonusOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_all_bonus_offers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllBonusOffersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bonus_offers_layout;
      LinearLayout bonusOffersLayout = ViewBindings.findChildViewById(rootView, id);
      if (bonusOffersLayout == null) {
        break missingId;
      }

      id = R.id.bonus_offers_recycler_view;
      RecyclerView bonusOffersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (bonusOffersRecyclerView == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      View includeProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBarView == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBarView);

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.no_bonus_offer_layout;
      LinearLayout noBonusOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (noBonusOfferLayout == null) {
        break missingId;
      }

      id = R.id.tv_bonus_count_bottom;
      TextView tvBonusCountBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCountBottom == null) {
        break missingId;
      }

      id = R.id.tv_bonus_count_top;
      TextView tvBonusCountTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusCountTop == null) {
        break missingId;
      }

      id = R.id.tv_bonus_description;
      TextView tvBonusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvBonusDescription == null) {
        break missingId;
      }

      id = R.id.tv_no_offers_description;
      TextView tvNoOffersDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNoOffersDescription == null) {
        break missingId;
      }

      return new FragmentViewAllBonusOffersBinding((LinearLayout) rootView, bonusOffersLayout, bonusOffersRecyclerView, binding_includeProgressBar, binding_includeToolbar, noBonusOfferLayout, tvBonusCountBottom, tvBonusCountTop, tvBonusDescription, tvNoOffersDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
