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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

/**
 * Binding for 'fragment_edit_email_and_password.xml': editing the account e-mail address or password
 */
public final class FragmentEditEmailAndPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvUserNameTitle;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextView tvEmailInfo;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextView tvMinCharacters;

  @NonNull
  public final TextView tvMinUppercase;

  @NonNull
  public final TextView tvMinLowercase;

  @NonNull
  public final TextView tvMinNumber;

  @NonNull
  public final MaterialButton btnSaveChanges;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentEditEmailAndPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarDialogBinding includeToolbar, @NonNull LinearLayout emailLayout, @NonNull TextView tvEmailTitle, @NonNull TextView tvUserNameTitle, @NonNull TextInputLayout tilEmail, @NonNull TextInputEditText etEmail, @NonNull TextView tvEmailInfo, @NonNull LinearLayout passwordLayout, @NonNull TextInputEditText etPassword, @NonNull TextInputEditText etConfirmPassword, @NonNull TextView tvMinCharacters, @NonNull TextView tvMinUppercase, @NonNull TextView tvMinLowercase, @NonNull TextView tvMinNumber, @NonNull MaterialButton btnSaveChanges, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.emailLayout = emailLayout;
    this.tvEmailTitle = tvEmailTitle;
    this.tvUserNameTitle = tvUserNameTitle;
    this.tilEmail = tilEmail;
    this.etEmail = etEmail;
    this.tvEmailInfo = tvEmailInfo;
    this.passwordLayout = passwordLayout;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvMinCharacters = tvMinCharacters;
    this.tvMinUppercase = tvMinUppercase;
    this.tvMinLowercase = tvMinLowercase;
    this.tvMinNumber = tvMinNumber;
    this.btnSaveChanges = btnSaveChanges;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_edit_email_and_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailAndPasswordBinding bind(@NonNull View rootView) {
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

      id = R.id.email_layout;
      LinearLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name_title;
      TextView tvUserNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameTitle == null) {
        break missingId;
      }

      id = R.id.til_email;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.et_email;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_info;
      TextView tvEmailInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailInfo == null) {
        break missingId;
      }

      id = R.id.password_layout;
      LinearLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.et_password;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.btn_save_changes;
      MaterialButton btnSaveChanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveChanges == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentEditEmailAndPasswordBinding((ConstraintLayout) rootView, binding_includeToolbar, emailLayout, tvEmailTitle, tvUserNameTitle, tilEmail, etEmail, tvEmailInfo, passwordLayout, etPassword, etConfirmPassword, tvMinCharacters, tvMinUppercase, tvMinLowercase, tvMinNumber, btnSaveChanges, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
