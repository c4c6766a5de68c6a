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
import com.welvozo.squishedpea.R;
import com.welvozo.squishedpea.checkout.view.CheckoutAddressView;
import com.welvozo.squishedpea.checkout.view.CheckoutCartItemsView;
import com.welvozo.squishedpea.checkout.view.CheckoutDeliveryInstructionView;
import com.welvozo.squishedpea.checkout.view.CheckoutTimeSlotView;
import com.welvozo.squishedpea.customviews.buttons.CartCheckoutStickyButtonView;

/**
 * Binding for 'fragment_checkout_summary.xml', the views CheckoutSummaryFragmentInflater binds, in its order.
 */
public final class FragmentCheckoutSummaryBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final CartCheckoutStickyButtonView cartCheckoutStickyButton;
  @NonNull public final CheckoutAddressView checkOutAddress;
  @NonNull public final CheckoutTimeSlotView checkOutTimeslot;
  @NonNull public final CheckoutCartItemsView checkoutCartPreview;
  @NonNull public final CheckoutDeliveryInstructionView checkoutDeliveryInstruction;
  @NonNull public final View checkoutMessageDivider;
  @NonNull public final View driverTipDivider1;
  @NonNull public final View driverTipDivider2;
  @NonNull public final CheckoutDriverTipBinding driverTipLayout;
  @NonNull public final BottomSheetCheckoutConfirmationBinding includeCheckoutBottomSheet;
  @NonNull public final CheckoutPaymentMethodGiftCardBinding includeCheckoutMethodGiftCard;
  @NonNull public final CheckoutPaymentMethodCardBinding includeCheckoutMethodPayment;
  @NonNull public final CheckoutPaymentMethodPromoBinding includeCheckoutMethodPromo;
  @NonNull public final CheckoutPaymentMethodSnapBinding includeCheckoutMethodSnap;
  @NonNull public final CheckoutStepIndicatorBinding includeCheckoutSteps;
  @NonNull public final ToolbarBasicBinding includeToolbar;
  @NonNull public final CartTotalsBinding includeTotals;
  @NonNull public final ImageView ivPickupDetailCaret;
  @NonNull public final View layoutDivider;
  @NonNull public final ConstraintLayout layoutDriverTip;
  @NonNull public final ConstraintLayout layoutPickupDetails;
  @NonNull public final ConstraintLayout layoutPickupDetailsHeader;
  @NonNull public final View paymentMethodDivider1;
  @NonNull public final View paymentMethodDivider2;
  @NonNull public final View paymentMethodDivider4;
  @NonNull public final View paymentMethodDivider5;
  @NonNull public final View paymentMethodDividerSnap;
  @NonNull public final View pickupDetailDivider1;
  @NonNull public final View pickupDetailDivider2;
  @NonNull public final View pickupDetailDivider3;
  @NonNull public final View pickupDetailDivider4;
  @NonNull public final View pickupDetailDivider5;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView tvCheckoutMessage;
  @NonNull public final TextView tvCheckoutPaymentTitle;
  @NonNull public final TextView tvCheckoutPickupDetails;
  @NonNull public final TextView tvCheckoutTitle;
  @NonNull public final TextView tvEditCart;

  public FragmentCheckoutSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull CartCheckoutStickyButtonView cartCheckoutStickyButton, @NonNull CheckoutAddressView checkOutAddress, @NonNull CheckoutTimeSlotView checkOutTimeslot, @NonNull CheckoutCartItemsView checkoutCartPreview, @NonNull CheckoutDeliveryInstructionView checkoutDeliveryInstruction, @NonNull View checkoutMessageDivider, @NonNull View driverTipDivider1, @NonNull View driverTipDivider2, @NonNull CheckoutDriverTipBinding driverTipLayout, @NonNull BottomSheetCheckoutConfirmationBinding includeCheckoutBottomSheet, @NonNull CheckoutPaymentMethodGiftCardBinding includeCheckoutMethodGiftCard, @NonNull CheckoutPaymentMethodCardBinding includeCheckoutMethodPayment, @NonNull CheckoutPaymentMethodPromoBinding includeCheckoutMethodPromo, @NonNull CheckoutPaymentMethodSnapBinding includeCheckoutMethodSnap, @NonNull CheckoutStepIndicatorBinding includeCheckoutSteps, @NonNull ToolbarBasicBinding includeToolbar, @NonNull CartTotalsBinding includeTotals, @NonNull ImageView ivPickupDetailCaret, @NonNull View layoutDivider, @NonNull ConstraintLayout layoutDriverTip, @NonNull ConstraintLayout layoutPickupDetails, @NonNull ConstraintLayout layoutPickupDetailsHeader, @NonNull View paymentMethodDivider1, @NonNull View paymentMethodDivider2, @NonNull View paymentMethodDivider4, @NonNull View paymentMethodDivider5, @NonNull View paymentMethodDividerSnap, @NonNull View pickupDetailDivider1, @NonNull View pickupDetailDivider2, @NonNull View pickupDetailDivider3, @NonNull View pickupDetailDivider4, @NonNull View pickupDetailDivider5, @NonNull ProgressBar progressBar, @NonNull TextView tvCheckoutMessage, @NonNull TextView tvCheckoutPaymentTitle, @NonNull TextView tvCheckoutPickupDetails, @NonNull TextView tvCheckoutTitle, @NonNull TextView tvEditCart) {
    this.rootView = rootView;
    this.cartCheckoutStickyButton = cartCheckoutStickyButton;
    this.checkOutAddress = checkOutAddress;
    this.checkOutTimeslot = checkOutTimeslot;
    this.checkoutCartPreview = checkoutCartPreview;
    this.checkoutDeliveryInstruction = checkoutDeliveryInstruction;
    this.checkoutMessageDivider = checkoutMessageDivider;
    this.driverTipDivider1 = driverTipDivider1;
    this.driverTipDivider2 = driverTipDivider2;
    this.driverTipLayout = driverTipLayout;
    this.includeCheckoutBottomSheet = includeCheckoutBottomSheet;
    this.includeCheckoutMethodGiftCard = includeCheckoutMethodGiftCard;
    this.includeCheckoutMethodPayment = includeCheckoutMethodPayment;
    this.includeCheckoutMethodPromo = includeCheckoutMethodPromo;
    this.includeCheckoutMethodSnap = includeCheckoutMethodSnap;
    this.includeCheckoutSteps = includeCheckoutSteps;
    this.includeToolbar = includeToolbar;
    this.includeTotals = includeTotals;
    this.ivPickupDetailCaret = ivPickupDetailCaret;
    this.layoutDivider = layoutDivider;
    this.layoutDriverTip = layoutDriverTip;
    this.layoutPickupDetails = layoutPickupDetails;
    this.layoutPickupDetailsHeader = layoutPickupDetailsHeader;
    this.paymentMethodDivider1 = paymentMethodDivider1;
    this.paymentMethodDivider2 = paymentMethodDivider2;
    this.paymentMethodDivider4 = paymentMethodDivider4;
    this.paymentMethodDivider5 = paymentMethodDivider5;
    this.paymentMethodDividerSnap = paymentMethodDividerSnap;
    this.pickupDetailDivider1 = pickupDetailDivider1;
    this.pickupDetailDivider2 = pickupDetailDivider2;
    this.pickupDetailDivider3 = pickupDetailDivider3;
    this.pickupDetailDivider4 = pickupDetailDivider4;
    this.pickupDetailDivider5 = pickupDetailDivider5;
    this.progressBar = progressBar;
    this.tvCheckoutMessage = tvCheckoutMessage;
    this.tvCheckoutPaymentTitle = tvCheckoutPaymentTitle;
    this.tvCheckoutPickupDetails = tvCheckoutPickupDetails;
    this.tvCheckoutTitle = tvCheckoutTitle;
    this.tvEditCart = tvEditCart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutSummaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_Checkout_sticky_button;
      CartCheckoutStickyButtonView cartCheckoutStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (cartCheckoutStickyButton == null) {
        break missingId;
      }
      id = R.id.check_out_address;
      CheckoutAddressView checkOutAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkOutAddress == null) {
        break missingId;
      }
      id = R.id.check_out_timeslot;
      CheckoutTimeSlotView checkOutTimeslot = ViewBindings.findChildViewById(rootView, id);
      if (checkOutTimeslot == null) {
        break missingId;
      }
      id = R.id.checkout_cart_preview;
      CheckoutCartItemsView checkoutCartPreview = ViewBindings.findChildViewById(rootView, id);
      if (checkoutCartPreview == null) {
        break missingId;
      }
      id = R.id.checkout_delivery_instruction;
      CheckoutDeliveryInstructionView checkoutDeliveryInstruction = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryInstruction == null) {
        break missingId;
      }
      id = R.id.checkout_message_divider;
      View checkoutMessageDivider = ViewBindings.findChildViewById(rootView, id);
      if (checkoutMessageDivider == null) {
        break missingId;
      }
      id = R.id.driver_tip_divider_1;
      View driverTipDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (driverTipDivider1 == null) {
        break missingId;
      }
      id = R.id.driver_tip_divider_2;
      View driverTipDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (driverTipDivider2 == null) {
        break missingId;
      }
      id = R.id.driver_tip_layout;
      View driverTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (driverTipLayout == null) {
        break missingId;
      }
      CheckoutDriverTipBinding binding_driverTipLayout = CheckoutDriverTipBinding.bind(driverTipLayout);
      id = R.id.include_checkout_bottom_sheet;
      View includeCheckoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutBottomSheet == null) {
        break missingId;
      }
      BottomSheetCheckoutConfirmationBinding binding_includeCheckoutBottomSheet = BottomSheetCheckoutConfirmationBinding.bind(includeCheckoutBottomSheet);
      id = R.id.include_checkout_method_gift_card;
      View includeCheckoutMethodGiftCard = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodGiftCard == null) {
        break missingId;
      }
      CheckoutPaymentMethodGiftCardBinding binding_includeCheckoutMethodGiftCard = CheckoutPaymentMethodGiftCardBinding.bind(includeCheckoutMethodGiftCard);
      id = R.id.include_checkout_method_payment;
      View includeCheckoutMethodPayment = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodPayment == null) {
        break missingId;
      }
      CheckoutPaymentMethodCardBinding binding_includeCheckoutMethodPayment = CheckoutPaymentMethodCardBinding.bind(includeCheckoutMethodPayment);
      id = R.id.include_checkout_method_promo;
      View includeCheckoutMethodPromo = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodPromo == null) {
        break missingId;
      }
      CheckoutPaymentMethodPromoBinding binding_includeCheckoutMethodPromo = CheckoutPaymentMethodPromoBinding.bind(includeCheckoutMethodPromo);
      id = R.id.include_checkout_method_snap;
      View includeCheckoutMethodSnap = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutMethodSnap == null) {
        break missingId;
      }
      CheckoutPaymentMethodSnapBinding binding_includeCheckoutMethodSnap = CheckoutPaymentMethodSnapBinding.bind(includeCheckoutMethodSnap);
      id = R.id.include_checkout_steps;
      View includeCheckoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutSteps == null) {
        break missingId;
      }
      CheckoutStepIndicatorBinding binding_includeCheckoutSteps = CheckoutStepIndicatorBinding.bind(includeCheckoutSteps);
      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      ToolbarBasicBinding binding_includeToolbar = ToolbarBasicBinding.bind(includeToolbar);
      id = R.id.include_totals;
      View includeTotals = ViewBindings.findChildViewById(rootView, id);
      if (includeTotals == null) {
        break missingId;
      }
      CartTotalsBinding binding_includeTotals = CartTotalsBinding.bind(includeTotals);
      id = R.id.iv_pickup_detail_caret;
      ImageView ivPickupDetailCaret = ViewBindings.findChildViewById(rootView, id);
      if (ivPickupDetailCaret == null) {
        break missingId;
      }
      id = R.id.layout_divider;
      View layoutDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutDivider == null) {
        break missingId;
      }
      id = R.id.layout_driver_tip;
      ConstraintLayout layoutDriverTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutDriverTip == null) {
        break missingId;
      }
      id = R.id.layout_pickup_details;
      ConstraintLayout layoutPickupDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupDetails == null) {
        break missingId;
      }
      id = R.id.layout_pickup_details_header;
      ConstraintLayout layoutPickupDetailsHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickupDetailsHeader == null) {
        break missingId;
      }
      id = R.id.payment_method_divider_1;
      View paymentMethodDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider1 == null) {
        break missingId;
      }
      id = R.id.payment_method_divider_2;
      View paymentMethodDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider2 == null) {
        break missingId;
      }
      id = R.id.payment_method_divider_4;
      View paymentMethodDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider4 == null) {
        break missingId;
      }
      id = R.id.payment_method_divider_5;
      View paymentMethodDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDivider5 == null) {
        break missingId;
      }
      id = R.id.payment_method_divider_snap;
      View paymentMethodDividerSnap = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodDividerSnap == null) {
        break missingId;
      }
      id = R.id.pickup_detail_divider_1;
      View pickupDetailDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailDivider1 == null) {
        break missingId;
      }
      id = R.id.pickup_detail_divider_2;
      View pickupDetailDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailDivider2 == null) {
        break missingId;
      }
      id = R.id.pickup_detail_divider_3;
      View pickupDetailDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailDivider3 == null) {
        break missingId;
      }
      id = R.id.pickup_detail_divider_4;
      View pickupDetailDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailDivider4 == null) {
        break missingId;
      }
      id = R.id.pickup_detail_divider_5;
      View pickupDetailDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (pickupDetailDivider5 == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.tv_checkout_message;
      TextView tvCheckoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutMessage == null) {
        break missingId;
      }
      id = R.id.tv_checkout_payment_title;
      TextView tvCheckoutPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPaymentTitle == null) {
        break missingId;
      }
      id = R.id.tv_checkout_pickup_details;
      TextView tvCheckoutPickupDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutPickupDetails == null) {
        break missingId;
      }
      id = R.id.tv_checkout_title;
      TextView tvCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTitle == null) {
        break missingId;
      }
      id = R.id.tv_edit_cart;
      TextView tvEditCart = ViewBindings.findChildViewById(rootView, id);
      if (tvEditCart == null) {
        break missingId;
      }
      return new FragmentCheckoutSummaryBinding((ConstraintLayout) rootView, cartCheckoutStickyButton, checkOutAddress, checkOutTimeslot, checkoutCartPreview, checkoutDeliveryInstruction, checkoutMessageDivider, driverTipDivider1, driverTipDivider2, binding_driverTipLayout, binding_includeCheckoutBottomSheet, binding_includeCheckoutMethodGiftCard, binding_includeCheckoutMethodPayment, binding_includeCheckoutMethodPromo, binding_includeCheckoutMethodSnap, binding_includeCheckoutSteps, binding_includeToolbar, binding_includeTotals, ivPickupDetailCaret, layoutDivider, layoutDriverTip, layoutPickupDetails, layoutPickupDetailsHeader, paymentMethodDivider1, paymentMethodDivider2, paymentMethodDivider4, paymentMethodDivider5, paymentMethodDividerSnap, pickupDetailDivider1, pickupDetailDivider2, pickupDetailDivider3, pickupDetailDivider4, pickupDetailDivider5, progressBar, tvCheckoutMessage, tvCheckoutPaymentTitle, tvCheckoutPickupDetails, tvCheckoutTitle, tvEditCart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
