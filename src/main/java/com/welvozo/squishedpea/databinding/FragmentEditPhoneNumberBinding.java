package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_edit_phone_number.xml': editing the phone number for text notifications
 */
public final class FragmentEditPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final ProgressBar pbDetails;

  private FragmentEditPhoneNumberBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextInputEditText etPhoneNumber, @NonNull MaterialButton btnSaveChanges, @NonNull ProgressBar pbDetails) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.etPhoneNumber = etPhoneNumber;
    this.btnSaveChanges = btnSaveChanges;
    this.pbDetails = pbDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneNumberBinding bind(@NonNull View rootView) {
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

      id = R.id.et_phone_number;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_save_changes;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.pb_details;
      ProgressBar pbDetails = ViewBindings.findChildViewById(rootView, id);
      if (pbDetails == null) {
        break missingId;
      }

      return new FragmentEditPhoneNumberBinding((ConstraintLayout) rootView, binding_includeToolbar, etPhoneNumber, btnSaveChanges, pbDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
