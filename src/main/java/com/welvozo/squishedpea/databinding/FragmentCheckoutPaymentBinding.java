package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.welvozo.squishedpea.R;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

public final class FragmentCheckoutPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCheckoutContinue;

  @NonNull
  public final CheckoutPaymentMethodGiftCardBinding includeCheckoutMethodGiftCard;

  @NonNull
  public final CheckoutPaymentMethodCardBinding includeCheckoutMethodPayment;

  @NonNull
  public final CheckoutPaymentMethodPromoBinding includeCheckoutMethodPromo;

  @NonNull
  public final CheckoutPaymentMethodSnapBinding includeCheckoutMethodSnap;

  @NonNull
  public final CheckoutStepIndicatorBinding includeCheckoutSteps;

  @NonNull
  public final CartTotalsBinding includeCheckoutTotals;

  @NonNull
  public final ToolbarBasicBinding includeToolbar;

  @NonNull
  public final FrameLayout layoutProgressBar;

  private FragmentCheckoutPaymentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCheckoutContinue, @NonNull CheckoutPaymentMethodGiftCardBinding includeCheckoutMethodGiftCard, @NonNull CheckoutPaymentMethodCardBinding includeCheckoutMethodPayment, @NonNull CheckoutPaymentMethodPromoBinding includeCheckoutMethodPromo, @NonNull CheckoutPaymentMethodSnapBinding includeCheckoutMethodSnap, @NonNull CheckoutStepIndicatorBinding includeCheckoutSteps, @NonNull CartTotalsBinding includeCheckoutTotals, @NonNull ToolbarBasicBinding includeToolbar, @NonNull FrameLayout layoutProgressBar) {
    this.rootView = rootView;
    this.btnCheckoutContinue = btnCheckoutContinue;
    this.includeCheckoutMethodGiftCard = includeCheckoutMethodGiftCard;
    this.includeCheckoutMethodPayment = includeCheckoutMethodPayment;
    this.includeCheckoutMethodPromo = includeCheckoutMethodPromo;
    this.includeCheckoutMethodSnap = includeCheckoutMethodSnap;
    this.includeCheckoutSteps = includeCheckoutSteps;
    this.includeCheckoutTotals = includeCheckoutTotals;
    this.includeToolbar = includeToolbar;
    this.layoutProgressBar = layoutProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btn_checkout_continue;
      MaterialButton btnCheckoutContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckoutContinue == null) {
        break missingId;
      }

      id = R.id.include_checkout_method_gift_card;
      View includeCheckoutMethodGiftCardView = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodGiftCardView == null) {
        break missingId;
      }
      CheckoutPaymentMethodGiftCardBinding binding_includeCheckoutMethodGiftCard = CheckoutPaymentMethodGiftCardBinding.bind(includeCheckoutMethodGiftCardView);

      id = R.id.include_checkout_method_payment;
      View includeCheckoutMethodPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodPaymentView == null) {
        break missingId;
      }
      CheckoutPaymentMethodCardBinding binding_includeCheckoutMethodPayment = CheckoutPaymentMethodCardBinding.bind(includeCheckoutMethodPaymentView);

      id = R.id.include_checkout_method_promo;
      View includeCheckoutMethodPromoView = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodPromoView == null) {
        break missingId;
      }
      CheckoutPaymentMethodPromoBinding binding_includeCheckoutMethodPromo = CheckoutPaymentMethodPromoBinding.bind(includeCheckoutMethodPromoView);

      id = R.id.include_checkout_method_snap;
      View includeCheckoutMethodSnapView = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodSnapView == null) {
        break missingId;
      }
      CheckoutPaymentMethodSnapBinding binding_includeCheckoutMethodSnap = CheckoutPaymentMethodSnapBinding.bind(includeCheckoutMethodSnapView);

      id = R.id.include_checkout_steps;
      View includeCheckoutStepsView = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutStepsView == null) {
        break missingId;
      }
      CheckoutStepIndicatorBinding binding_includeCheckoutSteps = CheckoutStepIndicatorBinding.bind(includeCheckoutStepsView);

      id = R.id.include_checkout_totals;
      View includeCheckoutTotalsView = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutTotalsView == null) {
        break missingId;
      }
      CartTotalsBinding binding_includeCheckoutTotals = CartTotalsBinding.bind(includeCheckoutTotalsView);

      id = R.id.include_toolbar;
      View includeToolbarView = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbarView == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbarView);

      id = R.id.layout_progress_bar;
      FrameLayout layoutProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgressBar == null) {
        break missingId;
      }

      return new FragmentCheckoutPaymentBinding((LinearLayout) rootView, btnCheckoutContinue, binding_includeCheckoutMethodGiftCard, binding_includeCheckoutMethodPayment, binding_includeCheckoutMethodPromo, binding_includeCheckoutMethodSnap, binding_includeCheckoutSteps, binding_includeCheckoutTotals, binding_includeToolbar, layoutProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
