package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.welvozo.squishedpea.R;

public final class FragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final TextView tvMsgSupport;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextView tvMinCharacters;

  @NonNull
  public final TextView tvMinNumber;

  @NonNull
  public final TextView tvMinUppercase;

  @NonNull
  public final TextView tvMinLowercase;

  @NonNull
  public final Button btnUpdatePassword;

  @NonNull
  public final FrameLayout layoutProgressBar;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDialogBinding includeToolbar,
      @NonNull TextView tvMsgSupport,
      @NonNull TextInputLayout tilPassword,
      @NonNull TextInputEditText etPassword,
      @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextView tvMinCharacters,
      @NonNull TextView tvMinNumber,
      @NonNull TextView tvMinUppercase,
      @NonNull TextView tvMinLowercase,
      @NonNull Button btnUpdatePassword,
      @NonNull FrameLayout layoutProgressBar) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.tvMsgSupport = tvMsgSupport;
    this.tilPassword = tilPassword;
    this.etPassword = etPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.tvMinCharacters = tvMinCharacters;
    this.tvMinNumber = tvMinNumber;
    this.tvMinUppercase = tvMinUppercase;
    this.tvMinLowercase = tvMinLowercase;
    this.btnUpdatePassword = btnUpdatePassword;
    this.layoutProgressBar = layoutProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarRoot == null) {
        break missingId;
      }
      ToolbarDialogBinding includeToolbar = ToolbarDialogBinding.bind(includeToolbarRoot);

      id = R.id.tv_msg_support;
      TextView tvMsgSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSupport == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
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

      id = R.id.tv_min_number;
      TextView tvMinNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMinNumber == null) {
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

      id = R.id.btn_update_password;
      Button btnUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdatePassword == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, includeToolbar, tvMsgSupport, tilPassword, etPassword, etConfirmPassword, tvMinCharacters, tvMinNumber, tvMinUppercase, tvMinLowercase, btnUpdatePassword, layoutProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
