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
import com.welvozo.squishedpea.customviews.LockableNestedScrollView;
import com.welvozo.squishedpea.R;

public final class FragmentResetCredentialsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarDialogBinding includeToolbar;

  @NonNull
  public final LockableNestedScrollView svCredentials;

  @NonNull
  public final TextView tvLabelReset;

  @NonNull
  public final TextInputLayout layoutEmailAddress;

  @NonNull
  public final TextInputEditText etEmailAddress;

  @NonNull
  public final TextView tvMsgResetSuccess;

  @NonNull
  public final TextView tvMsgCheckSpam;

  @NonNull
  public final TextView tvMsgSupport;

  @NonNull
  public final Button btnAuction;

  @NonNull
  public final FrameLayout layoutProgressBar;

  private FragmentResetCredentialsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarDialogBinding includeToolbar,
      @NonNull LockableNestedScrollView svCredentials,
      @NonNull TextView tvLabelReset,
      @NonNull TextInputLayout layoutEmailAddress,
      @NonNull TextInputEditText etEmailAddress,
      @NonNull TextView tvMsgResetSuccess,
      @NonNull TextView tvMsgCheckSpam,
      @NonNull TextView tvMsgSupport,
      @NonNull Button btnAuction,
      @NonNull FrameLayout layoutProgressBar) {
    this.rootView = rootView;
    this.includeToolbar = includeToolbar;
    this.svCredentials = svCredentials;
    this.tvLabelReset = tvLabelReset;
    this.layoutEmailAddress = layoutEmailAddress;
    this.etEmailAddress = etEmailAddress;
    this.tvMsgResetSuccess = tvMsgResetSuccess;
    this.tvMsgCheckSpam = tvMsgCheckSpam;
    this.tvMsgSupport = tvMsgSupport;
    this.btnAuction = btnAuction;
    this.layoutProgressBar = layoutProgressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetCredentialsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reset_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetCredentialsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_toolbar;
      View includeToolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarRoot == null) {
        break missingId;
      }
      ToolbarDialogBinding includeToolbar = ToolbarDialogBinding.bind(includeToolbarRoot);

      id = R.id.sv_credentials;
      LockableNestedScrollView svCredentials = ViewBindings.findChildViewById(rootView, id);
      if (svCredentials == null) {
        break missingId;
      }

      id = R.id.tv_label_reset;
      TextView tvLabelReset = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelReset == null) {
        break missingId;
      }

      id = R.id.layout_email_address;
      TextInputLayout layoutEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmailAddress == null) {
        break missingId;
      }

      id = R.id.et_email_address;
      TextInputEditText etEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etEmailAddress == null) {
        break missingId;
      }

      id = R.id.tv_msg_reset_success;
      TextView tvMsgResetSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgResetSuccess == null) {
        break missingId;
      }

      id = R.id.tv_msg_check_spam;
      TextView tvMsgCheckSpam = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgCheckSpam == null) {
        break missingId;
      }

      id = R.id.tv_msg_support;
      TextView tvMsgSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSupport == null) {
        break missingId;
      }

      id = R.id.btn_auction;
      Button btnAuction = ViewBindings.findChildViewById(rootView, id);
      if (btnAuction == null) {
        break missingId;
      }

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      return new FragmentResetCredentialsBinding((ConstraintLayout) rootView, includeToolbar, svCredentials, tvLabelReset, layoutEmailAddress, etEmailAddress, tvMsgResetSuccess, tvMsgCheckSpam, tvMsgSupport, btnAuction, layoutProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
