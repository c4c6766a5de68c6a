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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_email_address_edit.xml': editing the e-mail address of the loyalty card
 */
public final class FragmentEmailAddressEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextInputLayout layoutBrandEmail;

  @NonNull
  public final TextInputEditText etBrandEmail;

  @NonNull
  public final MaterialButton btnSaveEmail;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentEmailAddressEditBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDialogBinding includeToolbar, @NonNull TextInputLayout layoutBrandEmail, @NonNull TextInputEditText etBrandEmail, @NonNull MaterialButton btnSaveEmail, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.layoutBrandEmail = layoutBrandEmail;
    this.etBrandEmail = etBrandEmail;
    this.btnSaveEmail = btnSaveEmail;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAddressEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email_address_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAddressEditBinding bind(@NonNull View rootView) {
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

      id = R.id.layout_brand_email;
      TextInputLayout layoutBrandEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutBrandEmail == null) {
        break missingId;
      }

      id = R.id.et_brand_email;
      TextInputEditText etBrandEmail = ViewBindings.findChildViewById(rootView, id);
      if (etBrandEmail == null) {
        break missingId;
      }

      id = R.id.btn_save_email;
      MaterialButton btnSaveEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEmail == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentEmailAddressEditBinding((ConstraintLayout) rootView, binding_includeToolbar, layoutBrandEmail, etBrandEmail, btnSaveEmail, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
