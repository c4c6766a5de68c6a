package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextView tvResetPwdMsg;

  @NonNull
  public final LinearLayout layoutCredentials;

  @NonNull
  public final TextInputLayout layoutEmail;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputLayout layoutPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextView tvForgotUsername;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final LinearLayout layoutSignIn;

  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final TextView tvCreateAccount;

  @NonNull
  public final FrameLayout layoutProgressBar;

  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDialogBinding includeToolbar,
      @NonNull TextView tvResetPwdMsg,
      @NonNull LinearLayout layoutCredentials,
      @NonNull TextInputLayout layoutEmail,
      @NonNull TextInputEditText etEmail,
      @NonNull TextInputLayout layoutPassword,
      @NonNull TextInputEditText etPassword,
      @NonNull TextView tvForgotUsername,
      @NonNull TextView tvForgotPassword,
      @NonNull LinearLayout layoutSignIn,
      @NonNull Button btnSignIn,
      @NonNull TextView tvCreateAccount,
      @NonNull FrameLayout layoutProgressBar) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvResetPwdMsg = tvResetPwdMsg;
    this.layoutCredentials = layoutCredentials;
    this.layoutEmail = layoutEmail;
    this.etEmail = etEmail;
    this.layoutPassword = layoutPassword;
    this.etPassword = etPassword;
    this.tvForgotUsername = tvForgotUsername;
    this.tvForgotPassword = tvForgotPassword;
    this.layoutSignIn = layoutSignIn;
    this.btnSignIn = btnSignIn;
    this.tvCreateAccount = tvCreateAccount;
    this.layoutProgressBar = layoutProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarRoot == null) {
        break missingId;
      }
      ToolbarDialogBinding includeToolbar = ToolbarDialogBinding.bind(includeToolbarRoot);

      id = R.id.tv_reset_pwd_msg;
      TextView tvResetPwdMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPwdMsg == null) {
        break missingId;
      }

      id = R.id.layout_credentials;
      LinearLayout layoutCredentials = ViewBindings.findChildViewById(rootView, id);
      if (layoutCredentials == null) {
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

      id = R.id.tv_forgot_username;
      TextView tvForgotUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotUsername == null) {
        break missingId;
      }

      id = R.id.tv_forgot_password;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.layout_sign_in;
      LinearLayout layoutSignIn = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignIn == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      Button btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.tv_create_account;
      TextView tvCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAccount == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      return new FragmentLoginBinding((ConstraintLayout) rootView, includeToolbar, tvResetPwdMsg, layoutCredentials, layoutEmail, etEmail, layoutPassword, etPassword, tvForgotUsername, tvForgotPassword, layoutSignIn, btnSignIn, tvCreateAccount, layoutProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
