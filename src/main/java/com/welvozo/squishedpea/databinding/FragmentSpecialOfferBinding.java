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

public final class FragmentSpecialOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextView specialOffersFooter;

  @NonNull
  public final TextView specialOffersHeader;

  @NonNull
  public final CardBonusDetailsInfoBinding specialOffersInfo;

  @NonNull
  public final RecyclerView specialOffersRecyclerview;

  private FragmentSpecialOfferBinding(@NonNull LinearLayout rootView, @NonNull ProgressBarBinding includeProgressBar, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextView specialOffersFooter, @NonNull TextView specialOffersHeader, @NonNull CardBonusDetailsInfoBinding specialOffersInfo, @NonNull RecyclerView specialOffersRecyclerview) {
    this.rootView = rootView;
    this.includeProgressBar = includeProgressBar;
    this.includeToolbar = includeToolbar;
    this.specialOffersFooter = specialOffersFooter;
    this.specialOffersHeader = specialOffersHeader;
    this.specialOffersInfo = specialOffersInfo;
    this.specialOffersRecyclerview = specialOffersRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpecialOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_special_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpecialOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.special_offers_footer;
      TextView specialOffersFooter = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersFooter == null) {
        break missingId;
      }

      id = R.id.special_offers_header;
      TextView specialOffersHeader = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersHeader == null) {
        break missingId;
      }

      id = R.id.special_offers_info;
      View specialOffersInfoView = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersInfoView == null) {
        break missingId;
      }
      CardBonusDetailsInfoBinding binding_specialOffersInfo = CardBonusDetailsInfoBinding.bind(specialOffersInfoView);

      id = R.id.special_offers_recyclerview;
      RecyclerView specialOffersRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (specialOffersRecyclerview == null) {
        break missingId;
      }

      return new FragmentSpecialOfferBinding((LinearLayout) rootView, binding_includeProgressBar, binding_includeToolbar, specialOffersFooter, specialOffersHeader, binding_specialOffersInfo, specialOffersRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
