package com.welvozo.squishedpea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
 * Binding for 'fragment_checkout_confirmation.xml', the order confirmation dialog (the views the screen and its observers use).
 */
public final class FragmentCheckoutConfirmationBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;
  @NonNull public final CartCheckoutStickyButtonView cartCheckoutStickyButton;
  @NonNull public final CheckoutAddressView checkOutAddress;
  @NonNull public final CheckoutTimeSlotView checkOutTimeslot;
  @NonNull public final CheckoutCartItemsView checkoutCartPreview;
  @NonNull public final CheckoutDeliveryInstructionView checkoutDeliveryInstruction;
  @NonNull public final Toolbar dialogToolbar;
  @NonNull public final CheckoutStepIndicatorBinding includeCheckoutSteps;
  @NonNull public final ConstraintLayout layoutDeliveryInstructions;
  @NonNull public final PdpSponsoredSuggestionsCardBinding pdpSponsoredSuggestionsCard;
  @NonNull public final TextView tvCheckoutMessage;
  @NonNull public final TextView tvCheckoutTitle;
  @NonNull public final TextView tvCheckoutYourOrder;
  @NonNull public final TextView tvCheckoutZipNote;

  private FragmentCheckoutConfirmationBinding(@NonNull ConstraintLayout rootView, @NonNull CartCheckoutStickyButtonView cartCheckoutStickyButton, @NonNull CheckoutAddressView checkOutAddress, @NonNull CheckoutTimeSlotView checkOutTimeslot, @NonNull CheckoutCartItemsView checkoutCartPreview, @NonNull CheckoutDeliveryInstructionView checkoutDeliveryInstruction, @NonNull Toolbar dialogToolbar, @NonNull CheckoutStepIndicatorBinding includeCheckoutSteps, @NonNull ConstraintLayout layoutDeliveryInstructions, @NonNull PdpSponsoredSuggestionsCardBinding pdpSponsoredSuggestionsCard, @NonNull TextView tvCheckoutMessage, @NonNull TextView tvCheckoutTitle, @NonNull TextView tvCheckoutYourOrder, @NonNull TextView tvCheckoutZipNote) {
    this.rootView = rootView;
    this.cartCheckoutStickyButton = cartCheckoutStickyButton;
    this.checkOutAddress = checkOutAddress;
    this.checkOutTimeslot = checkOutTimeslot;
    this.checkoutCartPreview = checkoutCartPreview;
    this.checkoutDeliveryInstruction = checkoutDeliveryInstruction;
    this.dialogToolbar = dialogToolbar;
    this.includeCheckoutSteps = includeCheckoutSteps;
    this.layoutDeliveryInstructions = layoutDeliveryInstructions;
    this.pdpSponsoredSuggestionsCard = pdpSponsoredSuggestionsCard;
    this.tvCheckoutMessage = tvCheckoutMessage;
    this.tvCheckoutTitle = tvCheckoutTitle;
    this.tvCheckoutYourOrder = tvCheckoutYourOrder;
    this.tvCheckoutZipNote = tvCheckoutZipNote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checkout_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutConfirmationBinding bind(@NonNull View rootView) {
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
      id = R.id.dialog_toolbar;
      Toolbar dialogToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dialogToolbar == null) {
        break missingId;
      }
      id = R.id.include_checkout_steps;
      View includeCheckoutSteps = ViewBindings.findChildViewById(rootView, id);
      if (includeCheckoutSteps == null) {
        break missingId;
      }
      CheckoutStepIndicatorBinding binding_includeCheckoutSteps = CheckoutStepIndicatorBinding.bind(includeCheckoutSteps);
      id = R.id.layout_delivery_instructions;
      ConstraintLayout layoutDeliveryInstructions = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInstructions == null) {
        break missingId;
      }
      id = R.id.pdp_sponsored_suggestions_card;
      View pdpSponsoredSuggestionsCard = ViewBindings.findChildViewById(rootView, id);
      if (pdpSponsoredSuggestionsCard == null) {
        break missingId;
      }
      PdpSponsoredSuggestionsCardBinding binding_pdpSponsoredSuggestionsCard = PdpSponsoredSuggestionsCardBinding.bind(pdpSponsoredSuggestionsCard);
      id = R.id.tv_checkout_message;
      TextView tvCheckoutMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutMessage == null) {
        break missingId;
      }
      id = R.id.tv_checkout_title;
      TextView tvCheckoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutTitle == null) {
        break missingId;
      }
      id = R.id.tv_checkout_your_order;
      TextView tvCheckoutYourOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutYourOrder == null) {
        break missingId;
      }
      id = R.id.tv_checkout_zip_note;
      TextView tvCheckoutZipNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoutZipNote == null) {
        break missingId;
      }
      return new FragmentCheckoutConfirmationBinding((ConstraintLayout) rootView, cartCheckoutStickyButton, checkOutAddress, checkOutTimeslot, checkoutCartPreview, checkoutDeliveryInstruction, dialogToolbar, binding_includeCheckoutSteps, layoutDeliveryInstructions, binding_pdpSponsoredSuggestionsCard, tvCheckoutMessage, tvCheckoutTitle, tvCheckoutYourOrder, tvCheckoutZipNote);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
