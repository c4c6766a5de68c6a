package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentPaymentCardInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnRemoveCard;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CheckBox cbPrimaryPayment;

  @NonNull
  public final TextInputEditText etCardNickName;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final ImageView ivPaymentType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvExpirationDate;

  @NonNull
  public final TextView tvExpireMsg;

  @NonNull
  public final TextView tvNameAsAppearOnCard;

  @NonNull
  public final TextView tvPrimaryCardMsg;

  private FragmentPaymentCardInformationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnRemoveCard, @NonNull MaterialButton btnSave, @NonNull CheckBox cbPrimaryPayment, @NonNull TextInputEditText etCardNickName, @NonNull ToolbarBasicBinding includeToolbar, @NonNull ImageView ivPaymentType, @NonNull ProgressBar progressBar, @NonNull TextView tvAddress, @NonNull TextView tvCardNumber, @NonNull TextView tvExpirationDate, @NonNull TextView tvExpireMsg, @NonNull TextView tvNameAsAppearOnCard, @NonNull TextView tvPrimaryCardMsg) {
    this.rootView = rootView;
    this.btnRemoveCard = btnRemoveCard;
    this.btnSave = btnSave;
    this.cbPrimaryPayment = cbPrimaryPayment;
    this.etCardNickName = etCardNickName;
    this.includeToolbar = includeToolbar;
    this.ivPaymentType = ivPaymentType;
    this.progressBar = progressBar;
    this.tvAddress = tvAddress;
    this.tvCardNumber = tvCardNumber;
    this.tvExpirationDate = tvExpirationDate;
    this.tvExpireMsg = tvExpireMsg;
    this.tvNameAsAppearOnCard = tvNameAsAppearOnCard;
    this.tvPrimaryCardMsg = tvPrimaryCardMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCardInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCardInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_payment_card_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCardInformationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_remove_card;
      MaterialButton btnRemoveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveCard == null) {
        break missingId;
      }

      id = R.id.btn_save;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cb_primary_payment;
      CheckBox cbPrimaryPayment = ViewBindings.findChildViewById(rootView, id);
      if (cbPrimaryPayment == null) {
        break missingId;
      }

      id = R.id.et_card_nick_name;
      TextInputEditText etCardNickName = ViewBindings.findChildViewById(rootView, id);
      if (etCardNickName == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.iv_payment_type;
      ImageView ivPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (ivPaymentType == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_expiration_date;
      TextView tvExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpirationDate == null) {
        break missingId;
      }

      id = R.id.tv_expire_msg;
      TextView tvExpireMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireMsg == null) {
        break missingId;
      }

      id = R.id.tv_name_as_appear_on_card;
      TextView tvNameAsAppearOnCard = ViewBindings.findChildViewById(rootView, id);
      if (tvNameAsAppearOnCard == null) {
        break missingId;
      }

      id = R.id.tv_primary_card_msg;
      TextView tvPrimaryCardMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryCardMsg == null) {
        break missingId;
      }

      return new FragmentPaymentCardInformationBinding((LinearLayout) rootView, btnRemoveCard, btnSave, cbPrimaryPayment, etCardNickName, binding_includeToolbar, ivPaymentType, progressBar, tvAddress, tvCardNumber, tvExpirationDate, tvExpireMsg, tvNameAsAppearOnCard, tvPrimaryCardMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
