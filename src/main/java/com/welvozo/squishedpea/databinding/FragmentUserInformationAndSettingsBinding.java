package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_user_information_and_settings.xml': account information and sign-in settings
 */
public final class FragmentUserInformationAndSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final TextView tvPrimaryEmail;

  @NonNull
  public final TextView tvPrimaryEmailEdit;

  @NonNull
  public final TextView tvSecondaryEmail;

  @NonNull
  public final TextView tvSecondaryEmailEdit;

  @NonNull
  public final MaterialButton btnAddSecondaryEmail;

  @NonNull
  public final MaterialButton btnUpdatePassword;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final TextView tvBiometricTitle;

  @NonNull
  public final SwitchMaterial fingerprintSwitch;

  @NonNull
  public final View viewDivider5;

  @NonNull
  public final LinearLayout layoutDeleteMyAccount;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentUserInformationAndSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBasicBinding includeToolbar, @NonNull TextView tvPrimaryEmail, @NonNull TextView tvPrimaryEmailEdit, @NonNull TextView tvSecondaryEmail, @NonNull TextView tvSecondaryEmailEdit, @NonNull MaterialButton btnAddSecondaryEmail, @NonNull MaterialButton btnUpdatePassword, @NonNull View viewDivider4, @NonNull TextView tvBiometricTitle, @NonNull SwitchMaterial fingerprintSwitch, @NonNull View viewDivider5, @NonNull LinearLayout layoutDeleteMyAccount, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvPrimaryEmail = tvPrimaryEmail;
    this.tvPrimaryEmailEdit = tvPrimaryEmailEdit;
    this.tvSecondaryEmail = tvSecondaryEmail;
    this.tvSecondaryEmailEdit = tvSecondaryEmailEdit;
    this.btnAddSecondaryEmail = btnAddSecondaryEmail;
    this.btnUpdatePassword = btnUpdatePassword;
    this.viewDivider4 = viewDivider4;
    this.tvBiometricTitle = tvBiometricTitle;
    this.fingerprintSwitch = fingerprintSwitch;
    this.viewDivider5 = viewDivider5;
    this.layoutDeleteMyAccount = layoutDeleteMyAccount;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserInformationAndSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInformationAndSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_information_and_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserInformationAndSettingsBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_primary_email;
      TextView tvPrimaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryEmail == null) {
        break missingId;
      }

      id = R.id.tv_primary_email_edit;
      TextView tvPrimaryEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryEmailEdit == null) {
        break missingId;
      }

      id = R.id.tv_secondary_email;
      TextView tvSecondaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryEmail == null) {
        break missingId;
      }

      id = R.id.tv_secondary_email_edit;
      TextView tvSecondaryEmailEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondaryEmailEdit == null) {
        break missingId;
      }

      id = R.id.btn_add_secondary_email;
      MaterialButton btnAddSecondaryEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSecondaryEmail == null) {
        break missingId;
      }

      id = R.id.btn_update_password;
      MaterialButton btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.view_divider4;
      View viewDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider4 == null) {
        break missingId;
      }

      id = R.id.tv_biometric_title;
      TextView tvBiometricTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBiometricTitle == null) {
        break missingId;
      }

      id = R.id.fingerprint_switch;
      SwitchMaterial fingerprintSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintSwitch == null) {
        break missingId;
      }

      id = R.id.view_divider5;
      View viewDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider5 == null) {
        break missingId;
      }

      id = R.id.layout_delete_my_account;
      LinearLayout layoutDeleteMyAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteMyAccount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentUserInformationAndSettingsBinding((ConstraintLayout) rootView, binding_includeToolbar, tvPrimaryEmail, tvPrimaryEmailEdit, tvSecondaryEmail, tvSecondaryEmailEdit, btnAddSecondaryEmail, btnUpdatePassword, viewDivider4, tvBiometricTitle, fingerprintSwitch, viewDivider5, layoutDeleteMyAccount, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
