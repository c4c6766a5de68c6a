package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for 'fragment_notification_settings.xml': e-mail and text preferences: a switch per subscription, the alert phone number and save
 */
public final class FragmentNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SwitchMaterial switchOrderAlertsEmail;

  @NonNull
  public final SwitchMaterial switchOrderAlertsText;

  @NonNull
  public final TextView tvReminderPhoneNumber;

  @NonNull
  public final MaterialButton btnEditPhoneNumber;

  @NonNull
  public final SwitchMaterial switchMarketingEmail;

  @NonNull
  public final SwitchMaterial switchDigitalReceiptsEmail;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNotificationSettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull SwitchMaterial switchOrderAlertsEmail, @NonNull SwitchMaterial switchOrderAlertsText, @NonNull TextView tvReminderPhoneNumber, @NonNull MaterialButton btnEditPhoneNumber, @NonNull SwitchMaterial switchMarketingEmail, @NonNull SwitchMaterial switchDigitalReceiptsEmail, @NonNull MaterialButton btnSave, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.switchOrderAlertsEmail = switchOrderAlertsEmail;
    this.switchOrderAlertsText = switchOrderAlertsText;
    this.tvReminderPhoneNumber = tvReminderPhoneNumber;
    this.btnEditPhoneNumber = btnEditPhoneNumber;
    this.switchMarketingEmail = switchMarketingEmail;
    this.switchDigitalReceiptsEmail = switchDigitalReceiptsEmail;
    this.btnSave = btnSave;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.switch_order_alerts_email;
      SwitchMaterial switchOrderAlertsEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderAlertsEmail == null) {
        break missingId;
      }

      id = R.id.switch_order_alerts_text;
      SwitchMaterial switchOrderAlertsText = ViewBindings.findChildViewById(rootView, id);
      if (switchOrderAlertsText == null) {
        break missingId;
      }

      id = R.id.tv_reminder_phone_number;
      TextView tvReminderPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderPhoneNumber == null) {
        break missingId;
      }

      id = R.id.btn_edit_phone_number;
      MaterialButton btnEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.switch_marketing_email;
      SwitchMaterial switchMarketingEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketingEmail == null) {
        break missingId;
      }

      id = R.id.switch_digital_receipts_email;
      SwitchMaterial switchDigitalReceiptsEmail = ViewBindings.findChildViewById(rootView, id);
      if (switchDigitalReceiptsEmail == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentNotificationSettingsBinding((ConstraintLayout) rootView, ivBack, tvTitle, switchOrderAlertsEmail, switchOrderAlertsText, tvReminderPhoneNumber, btnEditPhoneNumber, switchMarketingEmail, switchDigitalReceiptsEmail, btnSave, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
