package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class PaymentListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnRadio;

  @NonNull
  public final ImageView ivCardType;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvPaymentCardExpired;

  @NonNull
  public final TextView tvPaymentMethodCard;

  @NonNull
  public final TextView tvPrimary;

  @NonNull
  public final TextView tvRemove;

  private PaymentListItemBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnRadio, @NonNull ImageView ivCardType, @NonNull TextView tvEdit, @NonNull TextView tvPaymentCardExpired, @NonNull TextView tvPaymentMethodCard, @NonNull TextView tvPrimary, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.btnRadio = btnRadio;
    this.ivCardType = ivCardType;
    this.tvEdit = tvEdit;
    this.tvPaymentCardExpired = tvPaymentCardExpired;
    this.tvPaymentMethodCard = tvPaymentMethodCard;
    this.tvPrimary = tvPrimary;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_radio;
      RadioButton btnRadio = ViewBindings.findChildViewById(rootView, id);
      if (btnRadio == null) {
        break missingId;
      }

      id = R.id.iv_card_type;
      ImageView ivCardType = ViewBindings.findChildViewById(rootView, id);
      if (ivCardType == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_payment_card_expired;
      TextView tvPaymentCardExpired = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentCardExpired == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_card;
      TextView tvPaymentMethodCard = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodCard == null) {
        break missingId;
      }

      id = R.id.tv_primary;
      TextView tvPrimary = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimary == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new PaymentListItemBinding((LinearLayout) rootView, btnRadio, ivCardType, tvEdit, tvPaymentCardExpired, tvPaymentMethodCard, tvPrimary, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
