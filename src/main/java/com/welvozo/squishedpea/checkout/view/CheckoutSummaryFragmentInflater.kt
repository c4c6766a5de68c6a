package com.welvozo.squishedpea.checkout.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.welvozo.squishedpea.customviews.buttons.CartCheckoutStickyButtonView
import com.welvozo.squishedpea.databinding.BottomSheetCheckoutConfirmationBinding
import com.welvozo.squishedpea.databinding.CartTotalsBinding
import com.welvozo.squishedpea.databinding.CheckoutDriverTipBinding
import com.welvozo.squishedpea.databinding.CheckoutPaymentMethodCardBinding
import com.welvozo.squishedpea.databinding.CheckoutPaymentMethodGiftCardBinding
import com.welvozo.squishedpea.databinding.CheckoutPaymentMethodPromoBinding
import com.welvozo.squishedpea.databinding.CheckoutPaymentMethodSnapBinding
import com.welvozo.squishedpea.databinding.CheckoutStepIndicatorBinding
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.databinding.ToolbarBasicBinding
import com.welvozo.squishedpea.R

// Inflates the checkout summary layout and binds every required child view,
// throwing when one of them is missing.
internal object CheckoutSummaryFragmentInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCheckoutSummaryBinding> {
  /**
   * Returns a binding in which every listed view is present, or throws; it never returns part of
   * one. When attachToParent is true, root is added to parent before any lookup runs, so a later
   * throw leaves the inflated view already attached.
   */
  public override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentCheckoutSummaryBinding {
    // Passing false keeps the return value equal to the layout's own root view. Passing true would
    // make inflate return parent, and every lookup below would then start from parent, as would
    // the ConstraintLayout cast at the end.
    val root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false)
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true. Otherwise this throws
      // NullPointerException before any child view is checked.
      parent!!.addView(root)
    }
    val stickyButtonId = R.id.cart_Checkout_sticky_button
    // Each required view follows this pattern. A null result reaches the elvis and throws
    // NullPointerException naming the full resource, e.g. "Missing required view with ID: "
    // followed by something like <package>:id/cart_Checkout_sticky_button. A view of the wrong
    // class fails earlier, at the nullable cast, with ClassCastException instead of this message.
    val stickyButton: CartCheckoutStickyButtonView? = (ViewBindings.a(stickyButtonId, root) as CartCheckoutStickyButtonView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(stickyButtonId)))

    val addressId = R.id.check_out_address
    val addressView: CheckoutAddressView? = (ViewBindings.a(addressId, root) as CheckoutAddressView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(addressId)))

    val timeSlotId = R.id.check_out_timeslot
    val timeSlotView: CheckoutTimeSlotView? = (ViewBindings.a(timeSlotId, root) as CheckoutTimeSlotView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(timeSlotId)))

    val cartPreviewId = R.id.checkout_cart_preview
    val cartPreview: CheckoutCartItemsView? = (ViewBindings.a(cartPreviewId, root) as CheckoutCartItemsView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(cartPreviewId)))

    val deliveryInstructionId = R.id.checkout_delivery_instruction
    val deliveryInstruction: CheckoutDeliveryInstructionView? = (ViewBindings.a(deliveryInstructionId, root) as CheckoutDeliveryInstructionView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(deliveryInstructionId)))

    val messageDividerId = R.id.checkout_message_divider
    // Untyped lookups like this one keep the result as a plain View, so only presence is enforced,
    // not class.
    val messageDivider = ViewBindings.a(messageDividerId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(messageDividerId)))

    val driverTipDivider1Id = R.id.driver_tip_divider_1
    val driverTipDivider1 = ViewBindings.a(driverTipDivider1Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipDivider1Id)))

    val driverTipDivider2Id = R.id.driver_tip_divider_2
    val driverTipDivider2 = ViewBindings.a(driverTipDivider2Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipDivider2Id)))

    val driverTipLayoutId = R.id.driver_tip_layout
    // driverTipLayout must be found before the tip views that follow, because those calls pass
    // driverTipLayout rather than root as the container.
    val driverTipLayout = ViewBindings.a(driverTipLayoutId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipLayoutId)))

    val tipQtyId = R.id.et_tip_qty
    val tipQty: EditText? = (ViewBindings.a(tipQtyId, driverTipLayout) as EditText?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipQtyId)))

    val infoIconId = R.id.iv_info_icon
    val infoIcon: ImageView? = (ViewBindings.a(infoIconId, driverTipLayout) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(infoIconId)))

    val tipAddQtyId = R.id.iv_tip_add_qty
    val tipAddQty: ImageView? = (ViewBindings.a(tipAddQtyId, driverTipLayout) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipAddQtyId)))

    val tipSubtractQtyId = R.id.iv_tip_subtract_qty
    val tipSubtractQty: ImageView? = (ViewBindings.a(tipSubtractQtyId, driverTipLayout) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipSubtractQtyId)))

    val tipPickerId = R.id.layout_driver_tip_picker
    val tipPicker: ConstraintLayout? = (ViewBindings.a(tipPickerId, driverTipLayout) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipPickerId)))

    // R.id.progressBar is used twice: here with driverTipLayout and again further down with root.
    // The two calls differ only in the container argument, so changing either container would make
    // them identical.
    val tipProgressBarId = R.id.progressBar
    val tipProgressBar: ProgressBar? = (ViewBindings.a(tipProgressBarId, driverTipLayout) as ProgressBar?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipProgressBarId)))

    val tipTitleId = R.id.tv_driver_tip_title
    val tipTitle: TextView? = (ViewBindings.a(tipTitleId, driverTipLayout) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipTitleId)))

    val tipAmountId = R.id.tv_tip_amount_to_driver
    val tipAmount: TextView? = (ViewBindings.a(tipAmountId, driverTipLayout) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipAmountId)))

    val tipDividerOneId = R.id.view_divider_one
    val tipDividerOne = ViewBindings.a(tipDividerOneId, driverTipLayout)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipDividerOneId)))

    val tipDividerTwoId = R.id.view_divider_two
    val tipDividerTwo = ViewBindings.a(tipDividerTwoId, driverTipLayout)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipDividerTwoId)))

    // The tip include's root must be a ConstraintLayout, or this throws ClassCastException. The
    // arguments are positional, so their order must follow the CheckoutDriverTipBinding
    // constructor. Several of them share a type (ImageView, TextView, plain View), so swapping two
    // of those still compiles.
    val driverTipBinding: CheckoutDriverTipBinding = CheckoutDriverTipBinding(driverTipLayout as ConstraintLayout,
                tipQty, infoIcon, tipAddQty, tipSubtractQty, tipProgressBar, tipTitle, tipAmount, tipDividerOne, tipDividerTwo)
    val bottomSheetIncludeId = R.id.include_checkout_bottom_sheet
    // As with the tip layout, this include is found first because the bottom sheet lookups below
    // pass bottomSheetInclude as their container.
    val bottomSheetInclude = ViewBindings.a(bottomSheetIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(bottomSheetIncludeId)))

    val bottomSheetLayoutId = R.id.bottom_sheet_checkout
    val bottomSheetLayout: ConstraintLayout? = (ViewBindings.a(bottomSheetLayoutId, bottomSheetInclude) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetLayoutId)))

    val bottomSheetButtonId = R.id.btn_bottom_sheet_button_click
    val bottomSheetButton: MaterialButton? = (ViewBindings.a(bottomSheetButtonId, bottomSheetInclude) as MaterialButton?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetButtonId)))

    // The bottom sheet include's root must be a CoordinatorLayout. A different root class throws
    // ClassCastException here, after the two lookups above have already succeeded.
    val bottomSheetCoordinator: CoordinatorLayout = (bottomSheetInclude as CoordinatorLayout)
    val bottomSheetCloseId = R.id.img_bottom_sheet_close
    val bottomSheetClose: ImageView? = (ViewBindings.a(bottomSheetCloseId, bottomSheetInclude) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetCloseId)))

    val bottomSheetMessageId = R.id.txt_bottom_sheet_message
    val bottomSheetMessage: TextView? = (ViewBindings.a(bottomSheetMessageId, bottomSheetInclude) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetMessageId)))

    val bottomSheetTitleId = R.id.txt_bottom_sheet_title
    val bottomSheetTitle: TextView? = (ViewBindings.a(bottomSheetTitleId, bottomSheetInclude) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetTitleId)))

    // bottomSheetCoordinator fills two consecutive arguments, so the same instance is passed for
    // both. The order of the remaining arguments must match the constructor, since the two
    // TextViews can be swapped without a compile error.
    val bottomSheetBinding: BottomSheetCheckoutConfirmationBinding = BottomSheetCheckoutConfirmationBinding(bottomSheetClose,
                bottomSheetMessage, bottomSheetTitle, bottomSheetLayout, bottomSheetCoordinator, bottomSheetCoordinator, bottomSheetButton)
    val giftCardIncludeId = R.id.include_checkout_method_gift_card
    val giftCardInclude = ViewBindings.a(giftCardIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(giftCardIncludeId)))

    // The children of this include are not checked here. The generated bind() checks them and
    // throws its own NullPointerException when one is missing. The same applies to the other
    // bind() calls below.
    val giftCardBinding: CheckoutPaymentMethodGiftCardBinding = CheckoutPaymentMethodGiftCardBinding.bind(giftCardInclude)
    val paymentIncludeId = R.id.include_checkout_method_payment
    val paymentInclude = ViewBindings.a(paymentIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentIncludeId)))

    val paymentBinding: CheckoutPaymentMethodCardBinding = CheckoutPaymentMethodCardBinding.bind(paymentInclude)
    val promoIncludeId = R.id.include_checkout_method_promo
    val promoInclude = ViewBindings.a(promoIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(promoIncludeId)))

    val promoBinding: CheckoutPaymentMethodPromoBinding = CheckoutPaymentMethodPromoBinding.bind(promoInclude)
    val snapIncludeId = R.id.include_checkout_method_snap
    val snapInclude = ViewBindings.a(snapIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(snapIncludeId)))

    val snapBinding: CheckoutPaymentMethodSnapBinding = CheckoutPaymentMethodSnapBinding.bind(snapInclude)
    val stepsIncludeId = R.id.include_checkout_steps
    val stepsInclude = ViewBindings.a(stepsIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(stepsIncludeId)))

    val stepsBinding: CheckoutStepIndicatorBinding = CheckoutStepIndicatorBinding.bind(stepsInclude)
    val toolbarIncludeId = R.id.include_toolbar
    val toolbarInclude = ViewBindings.a(toolbarIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(toolbarIncludeId)))

    val toolbarBinding: ToolbarBasicBinding = ToolbarBasicBinding.bind(toolbarInclude)
    val totalsIncludeId = R.id.include_totals
    val totalsInclude = ViewBindings.a(totalsIncludeId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(totalsIncludeId)))

    val totalsBinding: CartTotalsBinding = CartTotalsBinding.bind(totalsInclude)
    val pickupCaretId = R.id.iv_pickup_detail_caret
    val pickupCaret: ImageView? = (ViewBindings.a(pickupCaretId, root) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupCaretId)))

    val cartPreviewLayoutId = R.id.layout_cart_preview
    val cartPreviewLayout: ConstraintLayout? = (ViewBindings.a(cartPreviewLayoutId, root) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(cartPreviewLayoutId)))

    val checkoutTotalLayoutId = R.id.layout_checkout_total
    val checkoutTotalLayout: ConstraintLayout? = (ViewBindings.a(checkoutTotalLayoutId, root) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(checkoutTotalLayoutId)))

    val layoutDividerId = R.id.layout_divider
    val layoutDivider = ViewBindings.a(layoutDividerId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(layoutDividerId)))

    val driverTipContainerId = R.id.layout_driver_tip
    val driverTipContainer: ConstraintLayout? = (ViewBindings.a(driverTipContainerId, root) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipContainerId)))

    val paymentMethodLayoutId = R.id.layout_payment_method
    val paymentMethodLayout: ConstraintLayout? = (ViewBindings.a(paymentMethodLayoutId, root) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentMethodLayoutId)))

    val pickupDetailsLayoutId = R.id.layout_pickup_details
    val pickupDetailsLayout: ConstraintLayout? = (ViewBindings.a(pickupDetailsLayoutId, root) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDetailsLayoutId)))

    val pickupDetailsHeaderId = R.id.layout_pickup_details_header
    val pickupDetailsHeader: ConstraintLayout? = (ViewBindings.a(pickupDetailsHeaderId, root) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDetailsHeaderId)))

    val paymentDivider1Id = R.id.payment_method_divider_1
    val paymentDivider1 = ViewBindings.a(paymentDivider1Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider1Id)))

    val paymentDivider2Id = R.id.payment_method_divider_2
    val paymentDivider2 = ViewBindings.a(paymentDivider2Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider2Id)))

    val paymentDivider4Id = R.id.payment_method_divider_4
    val paymentDivider4 = ViewBindings.a(paymentDivider4Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider4Id)))

    val paymentDivider5Id = R.id.payment_method_divider_5
    val paymentDivider5 = ViewBindings.a(paymentDivider5Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider5Id)))

    val paymentDividerSnapId = R.id.payment_method_divider_snap
    val paymentDividerSnap = ViewBindings.a(paymentDividerSnapId, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDividerSnapId)))

    val pickupDivider1Id = R.id.pickup_detail_divider_1
    val pickupDivider1 = ViewBindings.a(pickupDivider1Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider1Id)))

    val pickupDivider2Id = R.id.pickup_detail_divider_2
    val pickupDivider2 = ViewBindings.a(pickupDivider2Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider2Id)))

    val pickupDivider3Id = R.id.pickup_detail_divider_3
    val pickupDivider3 = ViewBindings.a(pickupDivider3Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider3Id)))

    val pickupDivider4Id = R.id.pickup_detail_divider_4
    val pickupDivider4 = ViewBindings.a(pickupDivider4Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider4Id)))

    val pickupDivider5Id = R.id.pickup_detail_divider_5
    val pickupDivider5 = ViewBindings.a(pickupDivider5Id, root)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider5Id)))

    // This call passes root, unlike the earlier progressBar lookup that passed driverTipLayout.
    val progressBarId = R.id.progressBar
    val progressBar: ProgressBar? = (ViewBindings.a(progressBarId, root) as ProgressBar?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(progressBarId)))

    val checkoutMessageId = R.id.tv_checkout_message
    val checkoutMessage: TextView? = (ViewBindings.a(checkoutMessageId, root) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(checkoutMessageId)))

    val paymentTitleId = R.id.tv_checkout_payment_title
    val paymentTitle: TextView? = (ViewBindings.a(paymentTitleId, root) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentTitleId)))

    val pickupDetailsTitleId = R.id.tv_checkout_pickup_details
    val pickupDetailsTitle: TextView? = (ViewBindings.a(pickupDetailsTitleId, root) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDetailsTitleId)))

    val checkoutTitleId = R.id.tv_checkout_title
    val checkoutTitle: TextView? = (ViewBindings.a(checkoutTitleId, root) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(checkoutTitleId)))

    // root must be a ConstraintLayout here, or this throws ClassCastException. By this point every
    // value is non-null, because each lookup above either returned a view or threw. The arguments
    // are positional and many neighbours share a type (plain View dividers, TextViews,
    // ConstraintLayouts), so their order must track the FragmentCheckoutSummaryBinding constructor
    // exactly. A swap still compiles and only shows up as the wrong view being wired.
    var binding: FragmentCheckoutSummaryBinding = FragmentCheckoutSummaryBinding(root as
                ConstraintLayout, stickyButton, addressView, timeSlotView, cartPreview, deliveryInstruction,
                messageDivider, driverTipDivider1, driverTipDivider2,
                driverTipBinding, bottomSheetBinding, giftCardBinding, paymentBinding, promoBinding, snapBinding, stepsBinding,
                toolbarBinding, totalsBinding, pickupCaret, layoutDivider, driverTipContainer, pickupDetailsLayout, pickupDetailsHeader,
                paymentDivider1, paymentDivider2, paymentDivider4, paymentDivider5, paymentDividerSnap,
                pickupDivider1, pickupDivider2, pickupDivider3, pickupDivider4, pickupDivider5, progressBar,
                checkoutMessage, paymentTitle, pickupDetailsTitle, checkoutTitle)
    return binding
  }
}
