package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_create_loyalty_card.xml': the get-a-card form: name, e-mail, address, phone and marketing opt-in
 */
public final class FragmentCreateLoyaltyCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCreateCard;

  @NonNull
  public final MaterialButton btnLinkYourRewardsCard;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etAddressLineOne;

  @NonNull
  public final TextInputEditText etAddressLineTwo;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final AutoCompleteTextView etState;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextInputLayout layoutAddressLineOne;

  @NonNull
  public final TextInputLayout layoutAddressLineTwo;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final TextInputLayout layoutZipCode;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final SwitchMaterial switchMarketingOptIn;

  @NonNull
  public final TextView tvMarketingOptInMessage;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSignInText;

  @NonNull
  public final TextView tvTetSetupRewardsCard;

  public FragmentCreateLoyaltyCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnCreateCard, @NonNull MaterialButton btnLinkYourRewardsCard, @NonNull View divider, @NonNull TextInputEditText etAddressLineOne, @NonNull TextInputEditText etAddressLineTwo, @NonNull TextInputEditText etCity, @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etPhoneNumber, @NonNull AutoCompleteTextView etState, @NonNull TextInputEditText etZipCode, @NonNull ToolbarDialogBinding includeToolbar, @NonNull TextInputLayout layoutAddressLineOne, @NonNull TextInputLayout layoutAddressLineTwo, @NonNull TextInputLayout layoutCity, @NonNull TextInputLayout layoutEmail, @NonNull TextInputLayout layoutFirstName, @NonNull TextInputLayout layoutLastName, @NonNull TextInputLayout layoutPhoneNumber, @NonNull TextInputLayout layoutState, @NonNull TextInputLayout layoutZipCode, @NonNull ProgressBarBinding progressBarHolder, @NonNull SwitchMaterial switchMarketingOptIn, @NonNull TextView tvMarketingOptInMessage, @NonNull TextView tvMessage, @NonNull TextView tvSignInText, @NonNull TextView tvTetSetupRewardsCard) {
    this.rootView = rootView;
    this.btnCreateCard = btnCreateCard;
    this.btnLinkYourRewardsCard = btnLinkYourRewardsCard;
    this.divider = divider;
    this.etAddressLineOne = etAddressLineOne;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etCity = etCity;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etState = etState;
    this.etZipCode = etZipCode;
    this.includeToolbar = includeToolbar;
    this.layoutAddressLineOne = layoutAddressLineOne;
    this.layoutAddressLineTwo = layoutAddressLineTwo;
    this.layoutCity = layoutCity;
    this.layoutEmail = layoutEmail;
    this.layoutFirstName = layoutFirstName;
    this.layoutLastName = layoutLastName;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutState = layoutState;
    this.layoutZipCode = layoutZipCode;
    this.progressBarHolder = progressBarHolder;
    this.switchMarketingOptIn = switchMarketingOptIn;
    this.tvMarketingOptInMessage = tvMarketingOptInMessage;
    this.tvMessage = tvMessage;
    this.tvSignInText = tvSignInText;
    this.tvTetSetupRewardsCard = tvTetSetupRewardsCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateLoyaltyCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_loyalty_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateLoyaltyCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_create_card;
      MaterialButton btnCreateCard = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCard == null) {
        break missingId;
      }

      id = R.id.btn_link_your_rewards_card;
      MaterialButton btnLinkYourRewardsCard = ViewBindings.findChildViewById(rootView, id);
      if (btnLinkYourRewardsCard == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_address_line_one;
      TextInputEditText etAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLineOne == null) {
        break missingId;
      }

      id = R.id.et_address_line_two;
      TextInputEditText etAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_state;
      AutoCompleteTextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      TextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbar);

      id = R.id.layout_address_line_one;
      TextInputLayout layoutAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressLineOne == null) {
        break missingId;
      }

      id = R.id.layout_address_line_two;
      TextInputLayout layoutAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.layout_city;
      TextInputLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_first_name;
      TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.layout_phone_number;
      TextInputLayout layoutPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhoneNumber == null) {
        break missingId;
      }

      id = R.id.layout_state;
      TextInputLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.layout_zip_code;
      TextInputLayout layoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutZipCode == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      id = R.id.switch_marketing_opt_in;
      SwitchMaterial switchMarketingOptIn = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketingOptIn == null) {
        break missingId;
      }

      id = R.id.tv_marketing_opt_in_message;
      TextView tvMarketingOptInMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketingOptInMessage == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_sign_in_text;
      TextView tvSignInText = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInText == null) {
        break missingId;
      }

      id = R.id.tv_tet_setup_rewards_card;
      TextView tvTetSetupRewardsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTetSetupRewardsCard == null) {
        break missingId;
      }

      return new FragmentCreateLoyaltyCardBinding((ConstraintLayout) rootView, btnCreateCard, btnLinkYourRewardsCard, divider, etAddressLineOne, etAddressLineTwo, etCity, etEmail, etFirstName, etLastName, etPhoneNumber, etState, etZipCode, binding_includeToolbar, layoutAddressLineOne, layoutAddressLineTwo, layoutCity, layoutEmail, layoutFirstName, layoutLastName, layoutPhoneNumber, layoutState, layoutZipCode, binding_progressBarHolder, switchMarketingOptIn, tvMarketingOptInMessage, tvMessage, tvSignInText, tvTetSetupRewardsCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
