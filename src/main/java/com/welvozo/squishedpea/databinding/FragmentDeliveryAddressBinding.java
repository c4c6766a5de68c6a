package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Represents 'fragment_delivery_address.xml' for binding generation
 */
public final class FragmentDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etAddressLineOne;

  @NonNull
  public final TextInputEditText etAddressLineTwo;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etDeliveryInstructions;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final AutoCompleteTextView etState;

  @NonNull
  public final TextInputEditText etUnattendedDeliveryInstructions;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final ConstraintLayout layoutAccountInfo;

  @NonNull
  public final TextInputLayout layoutAddress;

  @NonNull
  public final TextInputLayout layoutAddressLineOne;

  @NonNull
  public final TextInputLayout layoutAddressLineTwo;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextInputLayout layoutDeliveryInstructions;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final ConstraintLayout layoutInstructions;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputLayout layoutPhoneNumber;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final TextInputLayout layoutUnattendedDeliveryInstructions;

  @NonNull
  public final LinearLayout layoutUserDetails;

  @NonNull
  public final TextInputLayout layoutZipCode;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  @NonNull
  public final TextView tvDeliveryAddressMessagePickup;

  @NonNull
  public final TextView tvDeliveryAddressTitle;

  @NonNull
  public final TextView tvDeliveryInstructionTitle;

  @NonNull
  public final TextView tvUnattendedDeliveryInstructionTitle;

  public FragmentDeliveryAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave,
      @NonNull View divider,
      @NonNull TextInputEditText etAddress,
      @NonNull TextInputEditText etAddressLineOne,
      @NonNull TextInputEditText etAddressLineTwo,
      @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etDeliveryInstructions,
      @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName,
      @NonNull TextInputEditText etPhoneNumber,
      @NonNull AutoCompleteTextView etState,
      @NonNull TextInputEditText etUnattendedDeliveryInstructions,
      @NonNull TextInputEditText etZipCode,
      @NonNull ToolbarBasicBinding includeToolbar,
      @NonNull ConstraintLayout layoutAccountInfo,
      @NonNull TextInputLayout layoutAddress,
      @NonNull TextInputLayout layoutAddressLineOne,
      @NonNull TextInputLayout layoutAddressLineTwo,
      @NonNull TextInputLayout layoutCity,
      @NonNull ConstraintLayout layoutContent,
      @NonNull TextInputLayout layoutDeliveryInstructions,
      @NonNull TextInputLayout layoutFirstName,
      @NonNull ConstraintLayout layoutInstructions,
      @NonNull TextInputLayout layoutLastName,
      @NonNull TextInputLayout layoutPhoneNumber,
      @NonNull TextInputLayout layoutState,
      @NonNull TextInputLayout layoutUnattendedDeliveryInstructions,
      @NonNull LinearLayout layoutUserDetails,
      @NonNull TextInputLayout layoutZipCode,
      @NonNull ProgressBarBinding progressBarHolder,
      @NonNull TextView tvDeliveryAddressMessagePickup,
      @NonNull TextView tvDeliveryAddressTitle,
      @NonNull TextView tvDeliveryInstructionTitle,
      @NonNull TextView tvUnattendedDeliveryInstructionTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.divider = divider;
    this.etAddress = etAddress;
    this.etAddressLineOne = etAddressLineOne;
    this.etAddressLineTwo = etAddressLineTwo;
    this.etCity = etCity;
    this.etDeliveryInstructions = etDeliveryInstructions;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.etState = etState;
    this.etUnattendedDeliveryInstructions = etUnattendedDeliveryInstructions;
    this.etZipCode = etZipCode;
    this.includeToolbar = includeToolbar;
    this.layoutAccountInfo = layoutAccountInfo;
    this.layoutAddress = layoutAddress;
    this.layoutAddressLineOne = layoutAddressLineOne;
    this.layoutAddressLineTwo = layoutAddressLineTwo;
    this.layoutCity = layoutCity;
    this.layoutContent = layoutContent;
    this.layoutDeliveryInstructions = layoutDeliveryInstructions;
    this.layoutFirstName = layoutFirstName;
    this.layoutInstructions = layoutInstructions;
    this.layoutLastName = layoutLastName;
    this.layoutPhoneNumber = layoutPhoneNumber;
    this.layoutState = layoutState;
    this.layoutUnattendedDeliveryInstructions = layoutUnattendedDeliveryInstructions;
    this.layoutUserDetails = layoutUserDetails;
    this.layoutZipCode = layoutZipCode;
    this.progressBarHolder = progressBarHolder;
    this.tvDeliveryAddressMessagePickup = tvDeliveryAddressMessagePickup;
    this.tvDeliveryAddressTitle = tvDeliveryAddressTitle;
    this.tvDeliveryInstructionTitle = tvDeliveryInstructionTitle;
    this.tvUnattendedDeliveryInstructionTitle = tvUnattendedDeliveryInstructionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_address;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      id = R.id.et_delivery_instructions;
      TextInputEditText etDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etDeliveryInstructions == null) {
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

      id = R.id.et_unattended_delivery_instructions;
      TextInputEditText etUnattendedDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etUnattendedDeliveryInstructions == null) {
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
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);

      id = R.id.layout_account_info;
      ConstraintLayout layoutAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountInfo == null) {
        break missingId;
      }

      id = R.id.layout_address;
      TextInputLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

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

      ConstraintLayout layoutContent = (ConstraintLayout) rootView;

      id = R.id.layout_delivery_instructions;
      TextInputLayout layoutDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.layout_first_name;
      TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layout_instructions;
      ConstraintLayout layoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutInstructions == null) {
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

      id = R.id.layout_unattended_delivery_instructions;
      TextInputLayout layoutUnattendedDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnattendedDeliveryInstructions == null) {
        break missingId;
      }

      id = R.id.layout_user_details;
      LinearLayout layoutUserDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserDetails == null) {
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

      id = R.id.tv_delivery_address_message_pickup;
      TextView tvDeliveryAddressMessagePickup = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressMessagePickup == null) {
        break missingId;
      }

      id = R.id.tv_delivery_address_title;
      TextView tvDeliveryAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_delivery_instruction_title;
      TextView tvDeliveryInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryInstructionTitle == null) {
        break missingId;
      }

      id = R.id.tv_unattended_delivery_instruction_title;
      TextView tvUnattendedDeliveryInstructionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnattendedDeliveryInstructionTitle == null) {
        break missingId;
      }

      return new FragmentDeliveryAddressBinding((ConstraintLayout) rootView, btnSave, divider, etAddress, etAddressLineOne, etAddressLineTwo, etCity, etDeliveryInstructions, etFirstName, etLastName, etPhoneNumber, etState, etUnattendedDeliveryInstructions, etZipCode, binding_includeToolbar, layoutAccountInfo, layoutAddress, layoutAddressLineOne, layoutAddressLineTwo, layoutCity, layoutContent, layoutDeliveryInstructions, layoutFirstName, layoutInstructions, layoutLastName, layoutPhoneNumber, layoutState, layoutUnattendedDeliveryInstructions, layoutUserDetails, layoutZipCode, binding_progressBarHolder, tvDeliveryAddressMessagePickup, tvDeliveryAddressTitle, tvDeliveryInstructionTitle, tvUnattendedDeliveryInstructionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
