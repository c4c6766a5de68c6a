package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRewardsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final LayoutRewardsCardErrorStateBinding layoutRewardsCardErrorState;

  @NonNull
  public final SectionRewardsCardInfoBinding layoutRewardsCardInfo;

  @NonNull
  public final TabLayout tabLayoutRewardsCard;

  @NonNull
  public final ViewPager2 viewPagerRewardsCard;

  private FragmentRewardsCardBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull LayoutRewardsCardErrorStateBinding layoutRewardsCardErrorState, @NonNull SectionRewardsCardInfoBinding layoutRewardsCardInfo, @NonNull TabLayout tabLayoutRewardsCard, @NonNull ViewPager2 viewPagerRewardsCard) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutRewardsCardErrorState = layoutRewardsCardErrorState;
    this.layoutRewardsCardInfo = layoutRewardsCardInfo;
    this.tabLayoutRewardsCard = tabLayoutRewardsCard;
    this.viewPagerRewardsCard = viewPagerRewardsCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.layout_rewards_card_error_state;
      View layoutRewardsCardErrorStateView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardsCardErrorStateView == null) {
        break missingId;
      }
      LayoutRewardsCardErrorStateBinding binding_layoutRewardsCardErrorState = LayoutRewardsCardErrorStateBinding.bind(layoutRewardsCardErrorStateView);

      id = R.id.layout_rewards_card_info;
      View layoutRewardsCardInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRewardsCardInfoView == null) {
        break missingId;
      }
      SectionRewardsCardInfoBinding binding_layoutRewardsCardInfo = SectionRewardsCardInfoBinding.bind(layoutRewardsCardInfoView);

      id = R.id.tab_layout_rewards_card;
      TabLayout tabLayoutRewardsCard = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutRewardsCard == null) {
        break missingId;
      }

      id = R.id.view_pager_rewards_card;
      ViewPager2 viewPagerRewardsCard = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRewardsCard == null) {
        break missingId;
      }

      return new FragmentRewardsCardBinding((LinearLayout) rootView, binding_includeToolbar, binding_layoutRewardsCardErrorState, binding_layoutRewardsCardInfo, tabLayoutRewardsCard, viewPagerRewardsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
