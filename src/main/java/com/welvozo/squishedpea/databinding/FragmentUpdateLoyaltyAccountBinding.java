package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_update_loyalty_account.xml': editing the name, e-mail and mailing address of the loyalty account
 */
public final class FragmentUpdateLoyaltyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout layoutAddressLineOne;

  @NonNull
  public final TextInputEditText etAddressLineOne;

  @NonNull
  public final TextInputLayout layoutAddressLineTwo;

  @NonNull
  public final TextInputEditText etAddressLineTwo;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final MaterialAutoCompleteTextView etState;

  @NonNull
  public final TextInputLayout layoutZipCode;

  @NonNull
  public final TextInputEditText etZipCode;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentUpdateLoyaltyAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextInputLayout layoutFirstName, @NonNull TextInputEditText etFirstName, @NonNull TextInputLayout layoutLastName, @NonNull TextInputEditText etLastName, @NonNull TextInputLayout layoutEmail, @NonNull TextInputEditText etEmail, @NonNull TextInputLayout layoutAddressLineOne, @NonNull TextInputEditText etAddressLineOne, @NonNull TextInputLayout layoutAddressLineTwo, @NonNull TextInputEditText etAddressLineTwo, @NonNull TextInputLayout layoutCity, @NonNull TextInputEditText etCity, @NonNull TextInputLayout layoutState, @NonNull MaterialAutoCompleteTextView etState, @NonNull TextInputLayout layoutZipCode, @NonNull TextInputEditText etZipCode, @NonNull MaterialButton btnSave, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutFirstName = layoutFirstName;
    this.etFirstName = etFirstName;
    this.layoutLastName = layoutLastName;
    this.etLastName = etLastName;
    this.layoutEmail = layoutEmail;
    this.etEmail = etEmail;
    this.layoutAddressLineOne = layoutAddressLineOne;
    this.etAddressLineOne = etAddressLineOne;
    this.layoutAddressLineTwo = layoutAddressLineTwo;
    this.etAddressLineTwo = etAddressLineTwo;
    this.layoutCity = layoutCity;
    this.etCity = etCity;
    this.layoutState = layoutState;
    this.etState = etState;
    this.layoutZipCode = layoutZipCode;
    this.etZipCode = etZipCode;
    this.btnSave = btnSave;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateLoyaltyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateLoyaltyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_update_loyalty_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateLoyaltyAccountBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_first_name;
      TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.et_first_name;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.et_last_name;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.layout_email;
      TextInputLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.layout_address_line_one;
      TextInputLayout layoutAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressLineOne == null) {
        break missingId;
      }

      id = R.id.et_address_line_one;
      TextInputEditText etAddressLineOne = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLineOne == null) {
        break missingId;
      }

      id = R.id.layout_address_line_two;
      TextInputLayout layoutAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.et_address_line_two;
      TextInputEditText etAddressLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (etAddressLineTwo == null) {
        break missingId;
      }

      id = R.id.layout_city;
      TextInputLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.et_city;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.layout_state;
      TextInputLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.et_state;
      MaterialAutoCompleteTextView etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.layout_zip_code;
      TextInputLayout layoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutZipCode == null) {
        break missingId;
      }

      id = R.id.et_zip_code;
      TextInputEditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentUpdateLoyaltyAccountBinding((ConstraintLayout) rootView, binding_includeToolbar, layoutFirstName, etFirstName, layoutLastName, etLastName, layoutEmail, etEmail, layoutAddressLineOne, etAddressLineOne, layoutAddressLineTwo, etAddressLineTwo, layoutCity, etCity, layoutState, etState, layoutZipCode, etZipCode, btnSave, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
