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
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentRewardsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton donateYourRewards;

  @NonNull
  public final TextView donatedByYouAmount;

  @NonNull
  public final TextView expirationDetailsText;

  @NonNull
  public final ProgressBarBinding includeProgressBar;

  @NonNull
  public final TextView mvpSavingsTitle;

  @NonNull
  public final TextView rewardsBalance;

  @NonNull
  public final RecyclerView rewardsExpiringRecyclerView;

  @NonNull
  public final TextView savingsAmount;

  @NonNull
  public final TextView seeMyDonationHistory;

  @NonNull
  public final LinearLayout seeMyDonationHistoryGroup;

  @NonNull
  public final TextView totalDonationsAmount;

  @NonNull
  public final TextView viewSavingsHistory;

  private FragmentRewardsDetailsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton donateYourRewards, @NonNull TextView donatedByYouAmount, @NonNull TextView expirationDetailsText, @NonNull ProgressBarBinding includeProgressBar, @NonNull TextView mvpSavingsTitle, @NonNull TextView rewardsBalance, @NonNull RecyclerView rewardsExpiringRecyclerView, @NonNull TextView savingsAmount, @NonNull TextView seeMyDonationHistory, @NonNull LinearLayout seeMyDonationHistoryGroup, @NonNull TextView totalDonationsAmount, @NonNull TextView viewSavingsHistory) {
    this.rootView = rootView;
    this.donateYourRewards = donateYourRewards;
    this.donatedByYouAmount = donatedByYouAmount;
    this.expirationDetailsText = expirationDetailsText;
    this.includeProgressBar = includeProgressBar;
    this.mvpSavingsTitle = mvpSavingsTitle;
    this.rewardsBalance = rewardsBalance;
    this.rewardsExpiringRecyclerView = rewardsExpiringRecyclerView;
    this.savingsAmount = savingsAmount;
    this.seeMyDonationHistory = seeMyDonationHistory;
    this.seeMyDonationHistoryGroup = seeMyDonationHistoryGroup;
    this.totalDonationsAmount = totalDonationsAmount;
    this.viewSavingsHistory = viewSavingsHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rewards_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.donate_your_rewards;
      MaterialButton donateYourRewards = ViewBindings.findChildViewById(rootView, id);
      if (donateYourRewards == null) {
        break missingId;
      }

      id = R.id.donated_by_you_amount;
      TextView donatedByYouAmount = ViewBindings.findChildViewById(rootView, id);
      if (donatedByYouAmount == null) {
        break missingId;
      }

      id = R.id.expiration_details_text;
      TextView expirationDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (expirationDetailsText == null) {
        break missingId;
      }

      id = R.id.include_progress_bar;
      View includeProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (includeProgressBarView == null) {
        break missingId;
      }
      ProgressBarBinding binding_includeProgressBar = ProgressBarBinding.bind(includeProgressBarView);

      id = R.id.mvp_savings_title;
      TextView mvpSavingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (mvpSavingsTitle == null) {
        break missingId;
      }

      id = R.id.rewards_balance;
      TextView rewardsBalance = ViewBindings.findChildViewById(rootView, id);
      if (rewardsBalance == null) {
        break missingId;
      }

      id = R.id.rewards_expiring_recycler_view;
      RecyclerView rewardsExpiringRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rewardsExpiringRecyclerView == null) {
        break missingId;
      }

      id = R.id.savings_amount;
      TextView savingsAmount = ViewBindings.findChildViewById(rootView, id);
      if (savingsAmount == null) {
        break missingId;
      }

      id = R.id.see_my_donation_history;
      TextView seeMyDonationHistory = ViewBindings.findChildViewById(rootView, id);
      if (seeMyDonationHistory == null) {
        break missingId;
      }

      id = R.id.see_my_donation_history_group;
      LinearLayout seeMyDonationHistoryGroup = ViewBindings.findChildViewById(rootView, id);
      if (seeMyDonationHistoryGroup == null) {
        break missingId;
      }

      id = R.id.total_donations_amount;
      TextView totalDonationsAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalDonationsAmount == null) {
        break missingId;
      }

      id = R.id.view_savings_history;
      TextView viewSavingsHistory = ViewBindings.findChildViewById(rootView, id);
      if (viewSavingsHistory == null) {
        break missingId;
      }

      return new FragmentRewardsDetailsBinding((LinearLayout) rootView, donateYourRewards, donatedByYouAmount, expirationDetailsText, binding_includeProgressBar, mvpSavingsTitle, rewardsBalance, rewardsExpiringRecyclerView, savingsAmount, seeMyDonationHistory, seeMyDonationHistoryGroup, totalDonationsAmount, viewSavingsHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
