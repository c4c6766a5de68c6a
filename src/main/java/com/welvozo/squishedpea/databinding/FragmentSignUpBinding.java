package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for 'fragment_sign_up.xml': the sign-up form (name, e-mail, password and its rules)
 */
public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding dialogToolbar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final TextView welcomeText;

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
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView tvMinCharacters;

  @NonNull
  public final TextView tvMinUppercase;

  @NonNull
  public final TextView tvMinLowercase;

  @NonNull
  public final TextView tvMinNumber;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressBarBinding progressBarHolder;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDialogBinding dialogToolbar, @NonNull ImageView backButton, @NonNull ConstraintLayout rootContainer, @NonNull TextView welcomeText, @NonNull TextInputLayout layoutFirstName, @NonNull TextInputEditText etFirstName, @NonNull TextInputLayout layoutLastName, @NonNull TextInputEditText etLastName, @NonNull TextInputLayout layoutEmail, @NonNull TextInputEditText etEmail, @NonNull TextInputLayout layoutPassword, @NonNull TextInputEditText etPassword, @NonNull TextView tvMinCharacters, @NonNull TextView tvMinUppercase, @NonNull TextView tvMinLowercase, @NonNull TextView tvMinNumber, @NonNull TextView tvDisclaimer, @NonNull MaterialButton submitButton, @NonNull ProgressBarBinding progressBarHolder) {
    this.rootView = rootView;
    this.dialogToolbar = dialogToolbar;
    this.backButton = backButton;
    this.rootContainer = rootContainer;
    this.welcomeText = welcomeText;
    this.layoutFirstName = layoutFirstName;
    this.etFirstName = etFirstName;
    this.layoutLastName = layoutLastName;
    this.etLastName = etLastName;
    this.layoutEmail = layoutEmail;
    this.etEmail = etEmail;
    this.layoutPassword = layoutPassword;
    this.etPassword = etPassword;
    this.tvMinCharacters = tvMinCharacters;
    this.tvMinUppercase = tvMinUppercase;
    this.tvMinLowercase = tvMinLowercase;
    this.tvMinNumber = tvMinNumber;
    this.tvDisclaimer = tvDisclaimer;
    this.submitButton = submitButton;
    this.progressBarHolder = progressBarHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dialog_toolbar;
      View dialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolbar == null) {
        break missingId;
      }
      ToolbarDialogBinding binding_dialogToolbar = ToolbarDialogBinding.bind(dialogToolbar);

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.root_container;
      ConstraintLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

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

      id = R.id.layout_password;
      TextInputLayout layoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (layoutPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tv_min_characters;
      TextView tvMinCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvMinCharacters == null) {
        break missingId;
      }

      id = R.id.tv_min_uppercase;
      TextView tvMinUppercase = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUppercase == null) {
        break missingId;
      }

      id = R.id.tv_min_lowercase;
      TextView tvMinLowercase = ViewBindings.findChildViewById(rootView, id);
      if (tvMinLowercase == null) {
        break missingId;
      }

      id = R.id.tv_min_number;
      TextView tvMinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMinNumber == null) {
        break missingId;
      }

      id = R.id.tv_disclaimer;
      TextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progress_bar_holder;
      View progressBarHolder = ViewBindings.findChildViewById(rootView, id);
      if (progressBarHolder == null) {
        break missingId;
      }
      ProgressBarBinding binding_progressBarHolder = ProgressBarBinding.bind(progressBarHolder);

      return new FragmentSignUpBinding((ConstraintLayout) rootView, binding_dialogToolbar, backButton, rootContainer, welcomeText, layoutFirstName, etFirstName, layoutLastName, etLastName, layoutEmail, etEmail, layoutPassword, etPassword, tvMinCharacters, tvMinUppercase, tvMinLowercase, tvMinNumber, tvDisclaimer, submitButton, binding_progressBarHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
