package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class RewardHowItWorkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnHowItWorkDone;

  @NonNull
  public final ImageView icCaretDonationsCollapsed;

  @NonNull
  public final ImageView icCaretDonationsExpanded;

  @NonNull
  public final ImageView icCaretGasSavingCollapsed;

  @NonNull
  public final ImageView icCaretGasSavingExpanded;

  @NonNull
  public final ImageView icCaretGroceryDollarsCollapsed;

  @NonNull
  public final ImageView icCaretGroceryDollarsExpanded;

  @NonNull
  public final ImageView icCaretSpecialOfferCollapsed;

  @NonNull
  public final ImageView icCaretSpecialOfferExpanded;

  @NonNull
  public final ToolbarRewardsBasicBinding includeToolbar;

  @NonNull
  public final TextView rewardHowItWorkContactUs;

  @NonNull
  public final LinearLayout rewardHowItWorkDonationsTitle;

  @NonNull
  public final LinearLayout rewardHowItWorkGasSavingsTitle;

  @NonNull
  public final LinearLayout rewardHowItWorkGroceryDollarsTitle;

  @NonNull
  public final NestedScrollView rewardHowItWorkScrollview;

  @NonNull
  public final LinearLayout rewardHowItWorkSpecialOfferTitle;

  @NonNull
  public final TextView tvHowItWorkApplySavings;

  @NonNull
  public final TextView tvHowItWorkApplySavingsDes;

  @NonNull
  public final TextView tvHowItWorkDonationsDes;

  @NonNull
  public final TextView tvHowItWorkDonationsTitle;

  @NonNull
  public final TextView tvHowItWorkGasSavingTitle;

  @NonNull
  public final TextView tvHowItWorkGasSavingsDes;

  @NonNull
  public final TextView tvHowItWorkGroceryDollarsDes;

  @NonNull
  public final TextView tvHowItWorkGroceryDollarsTitle;

  @NonNull
  public final TextView tvHowItWorkSpecialOfferDes;

  @NonNull
  public final TextView tvHowItWorkSpecialOfferTitle;

  @NonNull
  public final TextView tvRewardHowItWorkEarnPointDes;

  private RewardHowItWorkDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnHowItWorkDone, @NonNull ImageView icCaretDonationsCollapsed, @NonNull ImageView icCaretDonationsExpanded, @NonNull ImageView icCaretGasSavingCollapsed, @NonNull ImageView icCaretGasSavingExpanded, @NonNull ImageView icCaretGroceryDollarsCollapsed, @NonNull ImageView icCaretGroceryDollarsExpanded, @NonNull ImageView icCaretSpecialOfferCollapsed, @NonNull ImageView icCaretSpecialOfferExpanded, @NonNull ToolbarRewardsBasicBinding includeToolbar, @NonNull TextView rewardHowItWorkContactUs, @NonNull LinearLayout rewardHowItWorkDonationsTitle, @NonNull LinearLayout rewardHowItWorkGasSavingsTitle, @NonNull LinearLayout rewardHowItWorkGroceryDollarsTitle, @NonNull NestedScrollView rewardHowItWorkScrollview, @NonNull LinearLayout rewardHowItWorkSpecialOfferTitle, @NonNull TextView tvHowItWorkApplySavings, @NonNull TextView tvHowItWorkApplySavingsDes, @NonNull TextView tvHowItWorkDonationsDes, @NonNull TextView tvHowItWorkDonationsTitle, @NonNull TextView tvHowItWorkGasSavingTitle, @NonNull TextView tvHowItWorkGasSavingsDes, @NonNull TextView tvHowItWorkGroceryDollarsDes, @NonNull TextView tvHowItWorkGroceryDollarsTitle, @NonNull TextView tvHowItWorkSpecialOfferDes, @NonNull TextView tvHowItWorkSpecialOfferTitle, @NonNull TextView tvRewardHowItWorkEarnPointDes) {
    this.rootView = rootView;
    this.btnHowItWorkDone = btnHowItWorkDone;
    this.icCaretDonationsCollapsed = icCaretDonationsCollapsed;
    this.icCaretDonationsExpanded = icCaretDonationsExpanded;
    this.icCaretGasSavingCollapsed = icCaretGasSavingCollapsed;
    this.icCaretGasSavingExpanded = icCaretGasSavingExpanded;
    this.icCaretGroceryDollarsCollapsed = icCaretGroceryDollarsCollapsed;
    this.icCaretGroceryDollarsExpanded = icCaretGroceryDollarsExpanded;
    this.icCaretSpecialOfferCollapsed = icCaretSpecialOfferCollapsed;
    this.icCaretSpecialOfferExpanded = icCaretSpecialOfferExpanded;
    this.includeToolbar = includeToolbar;
    this.rewardHowItWorkContactUs = rewardHowItWorkContactUs;
    this.rewardHowItWorkDonationsTitle = rewardHowItWorkDonationsTitle;
    this.rewardHowItWorkGasSavingsTitle = rewardHowItWorkGasSavingsTitle;
    this.rewardHowItWorkGroceryDollarsTitle = rewardHowItWorkGroceryDollarsTitle;
    this.rewardHowItWorkScrollview = rewardHowItWorkScrollview;
    this.rewardHowItWorkSpecialOfferTitle = rewardHowItWorkSpecialOfferTitle;
    this.tvHowItWorkApplySavings = tvHowItWorkApplySavings;
    this.tvHowItWorkApplySavingsDes = tvHowItWorkApplySavingsDes;
    this.tvHowItWorkDonationsDes = tvHowItWorkDonationsDes;
    this.tvHowItWorkDonationsTitle = tvHowItWorkDonationsTitle;
    this.tvHowItWorkGasSavingTitle = tvHowItWorkGasSavingTitle;
    this.tvHowItWorkGasSavingsDes = tvHowItWorkGasSavingsDes;
    this.tvHowItWorkGroceryDollarsDes = tvHowItWorkGroceryDollarsDes;
    this.tvHowItWorkGroceryDollarsTitle = tvHowItWorkGroceryDollarsTitle;
    this.tvHowItWorkSpecialOfferDes = tvHowItWorkSpecialOfferDes;
    this.tvHowItWorkSpecialOfferTitle = tvHowItWorkSpecialOfferTitle;
    this.tvRewardHowItWorkEarnPointDes = tvRewardHowItWorkEarnPointDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardHowItWorkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardHowItWorkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reward_how_it_work_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardHowItWorkDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_how_it_work_done;
      MaterialButton btnHowItWorkDone = ViewBindings.findChildViewById(rootView, id);
      if (btnHowItWorkDone == null) {
        break missingId;
      }

      id = R.id.ic_caret_donations_collapsed;
      ImageView icCaretDonationsCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (icCaretDonationsCollapsed == null) {
        break missingId;
      }

      id = R.id.ic_caret_donations_expanded;
      ImageView icCaretDonationsExpanded = ViewBindings.findChildViewById(rootView, id);
      if (icCaretDonationsExpanded == null) {
        break missingId;
      }

      id = R.id.ic_caret_gas_saving_collapsed;
      ImageView icCaretGasSavingCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (icCaretGasSavingCollapsed == null) {
        break missingId;
      }

      id = R.id.ic_caret_gas_saving_expanded;
      ImageView icCaretGasSavingExpanded = ViewBindings.findChildViewById(rootView, id);
      if (icCaretGasSavingExpanded == null) {
        break missingId;
      }

      id = R.id.ic_caret_grocery_dollars_collapsed;
      ImageView icCaretGroceryDollarsCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (icCaretGroceryDollarsCollapsed == null) {
        break missingId;
      }

      id = R.id.ic_caret_grocery_dollars_expanded;
      ImageView icCaretGroceryDollarsExpanded = ViewBindings.findChildViewById(rootView, id);
      if (icCaretGroceryDollarsExpanded == null) {
        break missingId;
      }

      id = R.id.ic_caret_special_offer_collapsed;
      ImageView icCaretSpecialOfferCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (icCaretSpecialOfferCollapsed == null) {
        break missingId;
      }

      id = R.id.ic_caret_special_offer_expanded;
      ImageView icCaretSpecialOfferExpanded = ViewBindings.findChildViewById(rootView, id);
      if (icCaretSpecialOfferExpanded == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarRewardsBasicBinding binding_includeToolbar = ToolbarRewardsBasicBinding.bind(includeToolbarView);

      id = R.id.reward_how_it_work_contact_us;
      TextView rewardHowItWorkContactUs = ViewBindings.findChildViewById(rootView, id);
      if (rewardHowItWorkContactUs == null) {
        break missingId;
      }

      id = R.id.reward_how_it_work_donations_title;
      LinearLayout rewardHowItWorkDonationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardHowItWorkDonationsTitle == null) {
        break missingId;
      }

      id = R.id.reward_how_it_work_gas_savings_title;
      LinearLayout rewardHowItWorkGasSavingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardHowItWorkGasSavingsTitle == null) {
        break missingId;
      }

      id = R.id.reward_how_it_work_grocery_dollars_title;
      LinearLayout rewardHowItWorkGroceryDollarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardHowItWorkGroceryDollarsTitle == null) {
        break missingId;
      }

      id = R.id.reward_how_it_work_scrollview;
      NestedScrollView rewardHowItWorkScrollview = ViewBindings.findChildViewById(rootView, id);
      if (rewardHowItWorkScrollview == null) {
        break missingId;
      }

      id = R.id.reward_how_it_work_special_offer_title;
      LinearLayout rewardHowItWorkSpecialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardHowItWorkSpecialOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_apply_savings;
      TextView tvHowItWorkApplySavings = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkApplySavings == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_apply_savings_des;
      TextView tvHowItWorkApplySavingsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkApplySavingsDes == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_donations_des;
      TextView tvHowItWorkDonationsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkDonationsDes == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_donations_title;
      TextView tvHowItWorkDonationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkDonationsTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_gas_saving_title;
      TextView tvHowItWorkGasSavingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkGasSavingTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_gas_savings_des;
      TextView tvHowItWorkGasSavingsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkGasSavingsDes == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_grocery_dollars_des;
      TextView tvHowItWorkGroceryDollarsDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkGroceryDollarsDes == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_grocery_dollars_title;
      TextView tvHowItWorkGroceryDollarsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkGroceryDollarsTitle == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_special_offer_des;
      TextView tvHowItWorkSpecialOfferDes = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkSpecialOfferDes == null) {
        break missingId;
      }

      id = R.id.tv_how_it_work_special_offer_title;
      TextView tvHowItWorkSpecialOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorkSpecialOfferTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_how_it_work_earn_point_des;
      TextView tvRewardHowItWorkEarnPointDes = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardHowItWorkEarnPointDes == null) {
        break missingId;
      }

      return new RewardHowItWorkDialogBinding((LinearLayout) rootView, btnHowItWorkDone, icCaretDonationsCollapsed, icCaretDonationsExpanded, icCaretGasSavingCollapsed, icCaretGasSavingExpanded, icCaretGroceryDollarsCollapsed, icCaretGroceryDollarsExpanded, icCaretSpecialOfferCollapsed, icCaretSpecialOfferExpanded, binding_includeToolbar, rewardHowItWorkContactUs, rewardHowItWorkDonationsTitle, rewardHowItWorkGasSavingsTitle, rewardHowItWorkGroceryDollarsTitle, rewardHowItWorkScrollview, rewardHowItWorkSpecialOfferTitle, tvHowItWorkApplySavings, tvHowItWorkApplySavingsDes, tvHowItWorkDonationsDes, tvHowItWorkDonationsTitle, tvHowItWorkGasSavingTitle, tvHowItWorkGasSavingsDes, tvHowItWorkGroceryDollarsDes, tvHowItWorkGroceryDollarsTitle, tvHowItWorkSpecialOfferDes, tvHowItWorkSpecialOfferTitle, tvRewardHowItWorkEarnPointDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
