package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRewardsExpirationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final ToolbarRewardsBasicBinding includeToolbar;

  @NonNull
  public final RecyclerView rvExpiringRewards;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvConsumerAffairsNumber;

  @NonNull
  public final TextView tvExpiringRewardsTitle;

  @NonNull
  public final TextView tvHelpHours;

  @NonNull
  public final TextView tvRewardsExpirationDescriptionFirstParagraph;

  @NonNull
  public final TextView tvRewardsExpirationDescriptionSecondParagraph;

  @NonNull
  public final TextView tvRewardsExpirationTitle;

  @NonNull
  public final TextView tvTopDescription;

  private FragmentRewardsExpirationBinding(@NonNull LinearLayout rootView, @NonNull ProgressBarBinding includeProgressBar, @NonNull ToolbarRewardsBasicBinding includeToolbar, @NonNull RecyclerView rvExpiringRewards, @NonNull NestedScrollView scrollView, @NonNull TextView tvConsumerAffairsNumber, @NonNull TextView tvExpiringRewardsTitle, @NonNull TextView tvHelpHours, @NonNull TextView tvRewardsExpirationDescriptionFirstParagraph, @NonNull TextView tvRewardsExpirationDescriptionSecondParagraph, @NonNull TextView tvRewardsExpirationTitle, @NonNull TextView tvTopDescription) {
    this.rootView = rootView;
    this.includeProgressBar = includeProgressBar;
    this.includeToolbar = includeToolbar;
    this.rvExpiringRewards = rvExpiringRewards;
    this.scrollView = scrollView;
    this.tvConsumerAffairsNumber = tvConsumerAffairsNumber;
    this.tvExpiringRewardsTitle = tvExpiringRewardsTitle;
    this.tvHelpHours = tvHelpHours;
    this.tvRewardsExpirationDescriptionFirstParagraph = tvRewardsExpirationDescriptionFirstParagraph;
    this.tvRewardsExpirationDescriptionSecondParagraph = tvRewardsExpirationDescriptionSecondParagraph;
    this.tvRewardsExpirationTitle = tvRewardsExpirationTitle;
    this.tvTopDescription = tvTopDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsExpirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsExpirationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_expiration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsExpirationBinding bind(@NonNull View rootView) {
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
      ToolbarRewardsBasicBinding binding_includeToolbar = ToolbarRewardsBasicBinding.bind(includeToolbarView);

      id = R.id.rv_expiring_rewards;
      RecyclerView rvExpiringRewards = ViewBindings.findChildViewById(rootView, id);
      if (rvExpiringRewards == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_consumer_affairs_number;
      TextView tvConsumerAffairsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumerAffairsNumber == null) {
        break missingId;
      }

      id = R.id.tv_expiring_rewards_title;
      TextView tvExpiringRewardsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiringRewardsTitle == null) {
        break missingId;
      }

      id = R.id.tv_help_hours;
      TextView tvHelpHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpHours == null) {
        break missingId;
      }

      id = R.id.tv_rewards_expiration_description_first_paragraph;
      TextView tvRewardsExpirationDescriptionFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsExpirationDescriptionFirstParagraph == null) {
        break missingId;
      }

      id = R.id.tv_rewards_expiration_description_second_paragraph;
      TextView tvRewardsExpirationDescriptionSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsExpirationDescriptionSecondParagraph == null) {
        break missingId;
      }

      id = R.id.tv_rewards_expiration_title;
      TextView tvRewardsExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsExpirationTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_description;
      TextView tvTopDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvTopDescription == null) {
        break missingId;
      }

      return new FragmentRewardsExpirationBinding((LinearLayout) rootView, binding_includeProgressBar, binding_includeToolbar, rvExpiringRewards, scrollView, tvConsumerAffairsNumber, tvExpiringRewardsTitle, tvHelpHours, tvRewardsExpirationDescriptionFirstParagraph, tvRewardsExpirationDescriptionSecondParagraph, tvRewardsExpirationTitle, tvTopDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
