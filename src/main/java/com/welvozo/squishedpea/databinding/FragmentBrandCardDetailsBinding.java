package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_brand_card_details.xml': the loyalty card details with their edit links
 */
public final class FragmentBrandCardDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextView tvRewardsCardTitle;

  @NonNull
  public final TextView tvRewardCardNumber;

  @NonNull
  public final TextView tvEditReplaceCard;

  @NonNull
  public final TextView tvAltIdPhoneNumberOptional;

  @NonNull
  public final TextView tvAltIdPhoneDescription;

  @NonNull
  public final TextView tvAltIdPhoneNumber;

  @NonNull
  public final TextView tvAltIdPhoneNumberEdit;

  @NonNull
  public final MaterialButton btnAddAlternateIdPhone;

  @NonNull
  public final TextView tvFullName;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvEmailAddressEdit;

  @NonNull
  public final TextView tvMailingAddress;

  @NonNull
  public final TextView tvMailingAddressEdit;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentBrandCardDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextView tvRewardsCardTitle, @NonNull TextView tvRewardCardNumber, @NonNull TextView tvEditReplaceCard, @NonNull TextView tvAltIdPhoneNumberOptional, @NonNull TextView tvAltIdPhoneDescription, @NonNull TextView tvAltIdPhoneNumber, @NonNull TextView tvAltIdPhoneNumberEdit, @NonNull MaterialButton btnAddAlternateIdPhone, @NonNull TextView tvFullName, @NonNull TextView tvEmailAddress, @NonNull TextView tvEmailAddressEdit, @NonNull TextView tvMailingAddress, @NonNull TextView tvMailingAddressEdit, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvRewardsCardTitle = tvRewardsCardTitle;
    this.tvRewardCardNumber = tvRewardCardNumber;
    this.tvEditReplaceCard = tvEditReplaceCard;
    this.tvAltIdPhoneNumberOptional = tvAltIdPhoneNumberOptional;
    this.tvAltIdPhoneDescription = tvAltIdPhoneDescription;
    this.tvAltIdPhoneNumber = tvAltIdPhoneNumber;
    this.tvAltIdPhoneNumberEdit = tvAltIdPhoneNumberEdit;
    this.btnAddAlternateIdPhone = btnAddAlternateIdPhone;
    this.tvFullName = tvFullName;
    this.tvEmailAddress = tvEmailAddress;
    this.tvEmailAddressEdit = tvEmailAddressEdit;
    this.tvMailingAddress = tvMailingAddress;
    this.tvMailingAddressEdit = tvMailingAddressEdit;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_brand_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandCardDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.tv_rewards_card_title;
      TextView tvRewardsCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardsCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_reward_card_number;
      TextView tvRewardCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_replace_card;
      TextView tvEditReplaceCard = ViewBindings.findChildViewById(rootView, id);
      if (tvEditReplaceCard == null) {
        break missingId;
      }

      id = R.id.tv_alt_id_phone_number_optional;
      TextView tvAltIdPhoneNumberOptional = ViewBindings.findChildViewById(rootView, id);
      if (tvAltIdPhoneNumberOptional == null) {
        break missingId;
      }

      id = R.id.tv_alt_id_phone_description;
      TextView tvAltIdPhoneDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAltIdPhoneDescription == null) {
        break missingId;
      }

      id = R.id.tv_alt_id_phone_number;
      TextView tvAltIdPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAltIdPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_alt_id_phone_number_edit;
      TextView tvAltIdPhoneNumberEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvAltIdPhoneNumberEdit == null) {
        break missingId;
      }

      id = R.id.btn_add_alternate_id_phone;
      MaterialButton btnAddAlternateIdPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAlternateIdPhone == null) {
        break missingId;
      }

      id = R.id.tv_full_name;
      TextView tvFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvFullName == null) {
        break missingId;
      }

      id = R.id.tv_email_address;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_email_address_edit;
      TextView tvEmailAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_mailing_address;
      TextView tvMailingAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingAddress == null) {
        break missingId;
      }

      id = R.id.tv_mailing_address_edit;
      TextView tvMailingAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMailingAddressEdit == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentBrandCardDetailsBinding((ConstraintLayout) rootView, binding_includeToolbar, tvRewardsCardTitle, tvRewardCardNumber, tvEditReplaceCard, tvAltIdPhoneNumberOptional, tvAltIdPhoneDescription, tvAltIdPhoneNumber, tvAltIdPhoneNumberEdit, btnAddAlternateIdPhone, tvFullName, tvEmailAddress, tvEmailAddressEdit, tvMailingAddress, tvMailingAddressEdit, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
