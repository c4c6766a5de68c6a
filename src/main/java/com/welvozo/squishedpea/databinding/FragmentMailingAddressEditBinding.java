package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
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
 * Binding for 'fragment_mailing_address_edit.xml': the loyalty account mailing address form
 */
public final class FragmentMailingAddressEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextInputLayout layoutFirstName;

  @NonNull
  public final TextInputEditText editTextFirstName;

  @NonNull
  public final TextInputLayout layoutLastName;

  @NonNull
  public final TextInputEditText editTextLastName;

  @NonNull
  public final TextInputLayout layoutAddressLine1;

  @NonNull
  public final TextInputEditText editTextAddressLine1;

  @NonNull
  public final TextInputLayout layoutAddressLine2;

  @NonNull
  public final TextInputEditText editTextAddressLine2;

  @NonNull
  public final TextInputLayout layoutCity;

  @NonNull
  public final TextInputEditText editTextCity;

  @NonNull
  public final TextInputLayout layoutState;

  @NonNull
  public final AutoCompleteTextView editTextState;

  @NonNull
  public final TextInputLayout layoutZipCode;

  @NonNull
  public final TextInputEditText editTextZipCode;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentMailingAddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDialogBinding includeToolbar, @NonNull TextInputLayout layoutFirstName, @NonNull TextInputEditText editTextFirstName, @NonNull TextInputLayout layoutLastName, @NonNull TextInputEditText editTextLastName, @NonNull TextInputLayout layoutAddressLine1, @NonNull TextInputEditText editTextAddressLine1, @NonNull TextInputLayout layoutAddressLine2, @NonNull TextInputEditText editTextAddressLine2, @NonNull TextInputLayout layoutCity, @NonNull TextInputEditText editTextCity, @NonNull TextInputLayout layoutState, @NonNull AutoCompleteTextView editTextState, @NonNull TextInputLayout layoutZipCode, @NonNull TextInputEditText editTextZipCode, @NonNull MaterialButton btnSaveChanges, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutFirstName = layoutFirstName;
    this.editTextFirstName = editTextFirstName;
    this.layoutLastName = layoutLastName;
    this.editTextLastName = editTextLastName;
    this.layoutAddressLine1 = layoutAddressLine1;
    this.editTextAddressLine1 = editTextAddressLine1;
    this.layoutAddressLine2 = layoutAddressLine2;
    this.editTextAddressLine2 = editTextAddressLine2;
    this.layoutCity = layoutCity;
    this.editTextCity = editTextCity;
    this.layoutState = layoutState;
    this.editTextState = editTextState;
    this.layoutZipCode = layoutZipCode;
    this.editTextZipCode = editTextZipCode;
    this.btnSaveChanges = btnSaveChanges;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailingAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mailing_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailingAddressEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_includeToolbar = ToolbarDialogBinding.bind(includeToolbar);

      id = R.id.layout_first_name;
      TextInputLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.edit_text_first_name;
      TextInputEditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.layout_last_name;
      TextInputLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.edit_text_last_name;
      TextInputEditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.layout_address_line1;
      TextInputLayout layoutAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressLine1 == null) {
        break missingId;
      }

      id = R.id.edit_text_address_line1;
      TextInputEditText editTextAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressLine1 == null) {
        break missingId;
      }

      id = R.id.layout_address_line2;
      TextInputLayout layoutAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressLine2 == null) {
        break missingId;
      }

      id = R.id.edit_text_address_line2;
      TextInputEditText editTextAddressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressLine2 == null) {
        break missingId;
      }

      id = R.id.layout_city;
      TextInputLayout layoutCity = ViewBindings.findChildViewById(rootView, id);
      if (layoutCity == null) {
        break missingId;
      }

      id = R.id.edit_text_city;
      TextInputEditText editTextCity = ViewBindings.findChildViewById(rootView, id);
      if (editTextCity == null) {
        break missingId;
      }

      id = R.id.layout_state;
      TextInputLayout layoutState = ViewBindings.findChildViewById(rootView, id);
      if (layoutState == null) {
        break missingId;
      }

      id = R.id.edit_text_state;
      AutoCompleteTextView editTextState = ViewBindings.findChildViewById(rootView, id);
      if (editTextState == null) {
        break missingId;
      }

      id = R.id.layout_zip_code;
      TextInputLayout layoutZipCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutZipCode == null) {
        break missingId;
      }

      id = R.id.edit_text_zip_code;
      TextInputEditText editTextZipCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextZipCode == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentMailingAddressEditBinding((ConstraintLayout) rootView, binding_includeToolbar, layoutFirstName, editTextFirstName, layoutLastName, editTextLastName, layoutAddressLine1, editTextAddressLine1, layoutAddressLine2, editTextAddressLine2, layoutCity, editTextCity, layoutState, editTextState, layoutZipCode, editTextZipCode, btnSaveChanges, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
