package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentGiftCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCheck;

  @NonNull
  public final MaterialButton btnGiftPurchase;

  @NonNull
  public final MaterialButton btnReturnCheckout;

  @NonNull
  public final TextInputEditText etGiftCard;

  @NonNull
  public final TextInputEditText etPartialAmount;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutAppliedGiftCards;

  @NonNull
  public final LinearLayout layoutGiftCardDetails;

  @NonNull
  public final LinearLayout layoutPartialAmount;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbMaxAmount;

  @NonNull
  public final RadioButton rbPartialAmount;

  @NonNull
  public final RecyclerView rvAppliedGiftCards;

  @NonNull
  public final TextView tvAppliedAmount;

  @NonNull
  public final TextView tvAppliedTotal;

  @NonNull
  public final TextView tvAppliedTotalAmount;

  @NonNull
  public final TextView tvAvailableBalance;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final LinearLayout tvGiftCardAvailableBalanceGroup;

  @NonNull
  public final TextView tvGiftDescription;

  @NonNull
  public final TextView tvGiftPurchaseDescription;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleGiftCards;

  private FragmentGiftCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCheck, @NonNull MaterialButton btnGiftPurchase, @NonNull MaterialButton btnReturnCheckout, @NonNull TextInputEditText etGiftCard, @NonNull TextInputEditText etPartialAmount, @NonNull ToolbarBasicBinding includeToolbar, @NonNull LinearLayout layoutAppliedGiftCards, @NonNull LinearLayout layoutGiftCardDetails, @NonNull LinearLayout layoutPartialAmount, @NonNull ProgressBar progressBar, @NonNull RadioButton rbMaxAmount, @NonNull RadioButton rbPartialAmount, @NonNull RecyclerView rvAppliedGiftCards, @NonNull TextView tvAppliedAmount, @NonNull TextView tvAppliedTotal, @NonNull TextView tvAppliedTotalAmount, @NonNull TextView tvAvailableBalance, @NonNull TextView tvBalanceTitle, @NonNull LinearLayout tvGiftCardAvailableBalanceGroup, @NonNull TextView tvGiftDescription, @NonNull TextView tvGiftPurchaseDescription, @NonNull TextView tvTitle, @NonNull TextView tvTitleGiftCards) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnCheck = btnCheck;
    this.btnGiftPurchase = btnGiftPurchase;
    this.btnReturnCheckout = btnReturnCheckout;
    this.etGiftCard = etGiftCard;
    this.etPartialAmount = etPartialAmount;
    this.includeToolbar = includeToolbar;
    this.layoutAppliedGiftCards = layoutAppliedGiftCards;
    this.layoutGiftCardDetails = layoutGiftCardDetails;
    this.layoutPartialAmount = layoutPartialAmount;
    this.progressBar = progressBar;
    this.rbMaxAmount = rbMaxAmount;
    this.rbPartialAmount = rbPartialAmount;
    this.rvAppliedGiftCards = rvAppliedGiftCards;
    this.tvAppliedAmount = tvAppliedAmount;
    this.tvAppliedTotal = tvAppliedTotal;
    this.tvAppliedTotalAmount = tvAppliedTotalAmount;
    this.tvAvailableBalance = tvAvailableBalance;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvGiftCardAvailableBalanceGroup = tvGiftCardAvailableBalanceGroup;
    this.tvGiftDescription = tvGiftDescription;
    this.tvGiftPurchaseDescription = tvGiftPurchaseDescription;
    this.tvTitle = tvTitle;
    this.tvTitleGiftCards = tvTitleGiftCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_apply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_check;
      MaterialButton btnCheck = ViewBindings.findChildViewById(rootView, id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.btn_gift_purchase;
      MaterialButton btnGiftPurchase = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftPurchase == null) {
        break missingId;
      }

      id = R.id.btn_return_checkout;
      MaterialButton btnReturnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnReturnCheckout == null) {
        break missingId;
      }

      id = R.id.et_gift_card;
      TextInputEditText etGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (etGiftCard == null) {
        break missingId;
      }

      id = R.id.et_partial_amount;
      TextInputEditText etPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (etPartialAmount == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.layout_applied_gift_cards;
      LinearLayout layoutAppliedGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppliedGiftCards == null) {
        break missingId;
      }

      id = R.id.layout_gift_card_details;
      LinearLayout layoutGiftCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiftCardDetails == null) {
        break missingId;
      }

      id = R.id.layout_partial_amount;
      LinearLayout layoutPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (layoutPartialAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rb_max_amount;
      RadioButton rbMaxAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbMaxAmount == null) {
        break missingId;
      }

      id = R.id.rb_partial_amount;
      RadioButton rbPartialAmount = ViewBindings.findChildViewById(rootView, id);
      if (rbPartialAmount == null) {
        break missingId;
      }

      id = R.id.rv_applied_gift_cards;
      RecyclerView rvAppliedGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (rvAppliedGiftCards == null) {
        break missingId;
      }

      id = R.id.tv_applied_amount;
      TextView tvAppliedAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedAmount == null) {
        break missingId;
      }

      id = R.id.tv_applied_total;
      TextView tvAppliedTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedTotal == null) {
        break missingId;
      }

      id = R.id.tv_applied_total_amount;
      TextView tvAppliedTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAppliedTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_available_balance;
      TextView tvAvailableBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBalance == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_gift_card_available_balance_group;
      LinearLayout tvGiftCardAvailableBalanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCardAvailableBalanceGroup == null) {
        break missingId;
      }

      id = R.id.tv_gift_description;
      TextView tvGiftDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDescription == null) {
        break missingId;
      }

      id = R.id.tv_gift_purchase_description;
      TextView tvGiftPurchaseDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftPurchaseDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_gift_cards;
      TextView tvTitleGiftCards = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleGiftCards == null) {
        break missingId;
      }

      return new FragmentGiftCardBinding((LinearLayout) rootView, btnApply, btnCheck, btnGiftPurchase, btnReturnCheckout, etGiftCard, etPartialAmount, binding_includeToolbar, layoutAppliedGiftCards, layoutGiftCardDetails, layoutPartialAmount, progressBar, rbMaxAmount, rbPartialAmount, rvAppliedGiftCards, tvAppliedAmount, tvAppliedTotal, tvAppliedTotalAmount, tvAvailableBalance, tvBalanceTitle, tvGiftCardAvailableBalanceGroup, tvGiftDescription, tvGiftPurchaseDescription, tvTitle, tvTitleGiftCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
