/*
 * Builds the checkout summary view binding from a LayoutInflater, an optional parent and an attach
 * flag, matching the shape of a generated view-binding inflate method. The layout is inflated
 * unattached and optionally added to the parent. Each required view is then resolved with
 * ViewBindings.findChildViewById, and the first id that cannot be found raises a
 * NullPointerException carrying its resource name. Nested includes take two routes: the driver tip
 * and bottom sheet children are looked up here and passed straight to their binding constructors,
 * while the remaining includes go through their own binding's bind method. Nothing is stored
 * between calls, so each call produces an independent view tree and binding.
 */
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
   * Because the object implements Function3, it can be passed wherever a (LayoutInflater,
   * ViewGroup?, Boolean) -> FragmentCheckoutSummaryBinding function is expected, or called
   * directly as CheckoutSummaryFragmentInflater(inflater, parent, false). Each call inflates a new
   * tree and returns a new binding.
   */
  public override operator fun invoke(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): FragmentCheckoutSummaryBinding {
    // attachToRoot is always false here, so inflate returns the layout's own root view rather than
    // the parent. When a parent is given, it still supplies the root's layout params.
    val root = inflater.inflate(R.layout.fragment_checkout_summary, parent, false)
    // Attaching is done by hand after inflation. attachToParent = true with a null parent fails at
    // the !! below with a NullPointerException. Because the view is added before any lookup, a
    // later missing-view exception leaves the root attached to the parent.
    if (attachToParent) {
      parent!!.addView(root)
    }
    // The cast happens before the elvis. A view that exists under this id but has another type
    // throws ClassCastException, while a missing view yields null and reaches the throw. The
    // message uses getResourceName, which has the form package:id/entry, for example
    // com.welvozo.squishedpea:id/cart_Checkout_sticky_button.
    val stickyButtonId = R.id.cart_Checkout_sticky_button
    val stickyButton: CartCheckoutStickyButtonView? = (ViewBindings.findChildViewById(root, stickyButtonId) as CartCheckoutStickyButtonView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(stickyButtonId)))

    // CheckoutAddressView and the other custom views in this group have no import, so they resolve
    // from this file's own package, com.welvozo.squishedpea.checkout.view.
    val addressId = R.id.check_out_address
    val addressView: CheckoutAddressView? = (ViewBindings.findChildViewById(root, addressId) as CheckoutAddressView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(addressId)))

    val timeSlotId = R.id.check_out_timeslot
    val timeSlotView: CheckoutTimeSlotView? = (ViewBindings.findChildViewById(root, timeSlotId) as CheckoutTimeSlotView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(timeSlotId)))

    val cartPreviewId = R.id.checkout_cart_preview
    val cartPreview: CheckoutCartItemsView? = (ViewBindings.findChildViewById(root, cartPreviewId) as CheckoutCartItemsView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(cartPreviewId)))

    val deliveryInstructionId = R.id.checkout_delivery_instruction
    val deliveryInstruction: CheckoutDeliveryInstructionView? = (ViewBindings.findChildViewById(root, deliveryInstructionId) as CheckoutDeliveryInstructionView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(deliveryInstructionId)))

    // This lookup has no cast, so the divider stays a plain View. Any view type placed under this
    // id satisfies it, and only its absence throws. The other divider lookups below work the same
    // way.
    val messageDividerId = R.id.checkout_message_divider
    val messageDivider = ViewBindings.findChildViewById(root, messageDividerId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(messageDividerId)))

    val driverTipDivider1Id = R.id.driver_tip_divider_1
    val driverTipDivider1 = ViewBindings.findChildViewById(root, driverTipDivider1Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipDivider1Id)))

    val driverTipDivider2Id = R.id.driver_tip_divider_2
    val driverTipDivider2 = ViewBindings.findChildViewById(root, driverTipDivider2Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipDivider2Id)))

    // The driver tip include root is kept as a plain View here. Its type is only checked by the
    // ConstraintLayout cast when the driver tip binding is built.
    val driverTipLayoutId = R.id.driver_tip_layout
    val driverTipLayout = ViewBindings.findChildViewById(root, driverTipLayoutId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipLayoutId)))

    // This lookup and the rest of the driver tip group search only driverTipLayout's subtree, not
    // the whole root. An id with the same name elsewhere in the screen is not matched here.
    val tipQtyId = R.id.et_tip_qty
    val tipQty: EditText? = (ViewBindings.findChildViewById(driverTipLayout, tipQtyId) as EditText?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipQtyId)))

    val infoIconId = R.id.iv_info_icon
    val infoIcon: ImageView? = (ViewBindings.findChildViewById(driverTipLayout, infoIconId) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(infoIconId)))

    val tipAddQtyId = R.id.iv_tip_add_qty
    val tipAddQty: ImageView? = (ViewBindings.findChildViewById(driverTipLayout, tipAddQtyId) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipAddQtyId)))

    val tipSubtractQtyId = R.id.iv_tip_subtract_qty
    val tipSubtractQty: ImageView? = (ViewBindings.findChildViewById(driverTipLayout, tipSubtractQtyId) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipSubtractQtyId)))

    val tipPickerId = R.id.layout_driver_tip_picker
    val tipPicker: ConstraintLayout? = (ViewBindings.findChildViewById(driverTipLayout, tipPickerId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipPickerId)))

    // R.id.progressBar is resolved here inside the driver tip subtree. The same id is looked up
    // again under root for the summary binding's own progressBar field, where findChildViewById
    // takes the first match among root's children in order.
    val tipProgressBarId = R.id.progressBar
    val tipProgressBar: ProgressBar? = (ViewBindings.findChildViewById(driverTipLayout, tipProgressBarId) as ProgressBar?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipProgressBarId)))

    val tipTitleId = R.id.tv_driver_tip_title
    val tipTitle: TextView? = (ViewBindings.findChildViewById(driverTipLayout, tipTitleId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipTitleId)))

    val tipAmountId = R.id.tv_tip_amount_to_driver
    val tipAmount: TextView? = (ViewBindings.findChildViewById(driverTipLayout, tipAmountId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipAmountId)))

    val tipDividerOneId = R.id.view_divider_one
    val tipDividerOne = ViewBindings.findChildViewById(driverTipLayout, tipDividerOneId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipDividerOneId)))

    val tipDividerTwoId = R.id.view_divider_two
    val tipDividerTwo = ViewBindings.findChildViewById(driverTipLayout, tipDividerTwoId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(driverTipLayout.getResources().getResourceName(tipDividerTwoId)))

    // Arguments are positional and must follow the constructor's parameter order. Swapping two
    // arguments of the same type, such as the ImageViews or the TextViews, still compiles but
    // binds the wrong views. The cast throws ClassCastException if the include root is not a
    // ConstraintLayout.
    val driverTipBinding: CheckoutDriverTipBinding = CheckoutDriverTipBinding(driverTipLayout as ConstraintLayout,
                tipQty, infoIcon, tipAddQty, tipSubtractQty, tipPicker, tipProgressBar, tipTitle, tipAmount, tipDividerOne, tipDividerTwo)
    // The bottom sheet include is handled like the driver tip: its children are found one by one
    // under bottomSheetInclude and handed to BottomSheetCheckoutConfirmationBinding's constructor,
    // rather than calling its bind method.
    val bottomSheetIncludeId = R.id.include_checkout_bottom_sheet
    val bottomSheetInclude = ViewBindings.findChildViewById(root, bottomSheetIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(bottomSheetIncludeId)))

    val bottomSheetLayoutId = R.id.bottom_sheet_checkout
    val bottomSheetLayout: ConstraintLayout? = (ViewBindings.findChildViewById(bottomSheetInclude, bottomSheetLayoutId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetLayoutId)))

    val bottomSheetButtonId = R.id.btn_bottom_sheet_button_click
    val bottomSheetButton: MaterialButton? = (ViewBindings.findChildViewById(bottomSheetInclude, bottomSheetButtonId) as MaterialButton?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetButtonId)))

    // The include root is cast to CoordinatorLayout only after the layout and button lookups. A
    // missing child is therefore reported as a NullPointerException before any ClassCastException
    // for a wrongly typed include root.
    val bottomSheetCoordinator: CoordinatorLayout = (bottomSheetInclude as CoordinatorLayout)
    val bottomSheetCloseId = R.id.img_bottom_sheet_close
    val bottomSheetClose: ImageView? = (ViewBindings.findChildViewById(bottomSheetInclude, bottomSheetCloseId) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetCloseId)))

    val bottomSheetMessageId = R.id.txt_bottom_sheet_message
    val bottomSheetMessage: TextView? = (ViewBindings.findChildViewById(bottomSheetInclude, bottomSheetMessageId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetMessageId)))

    val bottomSheetTitleId = R.id.txt_bottom_sheet_title
    val bottomSheetTitle: TextView? = (ViewBindings.findChildViewById(bottomSheetInclude, bottomSheetTitleId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(bottomSheetInclude.getResources().getResourceName(bottomSheetTitleId)))

    // bottomSheetCoordinator fills two constructor parameters, the binding's root and one further
    // field. Both then refer to the same CoordinatorLayout instance. As above, the argument order
    // must match the constructor exactly.
    val bottomSheetBinding: BottomSheetCheckoutConfirmationBinding = BottomSheetCheckoutConfirmationBinding(bottomSheetClose,
                bottomSheetMessage, bottomSheetTitle, bottomSheetLayout, bottomSheetCoordinator, bottomSheetCoordinator, bottomSheetButton)
    // For the gift card include, this lookup only checks that the include root exists under root.
    // The checks on its children happen inside CheckoutPaymentMethodGiftCardBinding.bind.
    val giftCardIncludeId = R.id.include_checkout_method_gift_card
    val giftCardInclude = ViewBindings.findChildViewById(root, giftCardIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(giftCardIncludeId)))

    // bind receives the include root and performs its own child lookups, so a view missing inside
    // the include fails there rather than with this file's messages. The payment, promo, snap,
    // steps, toolbar and totals includes below follow the same lookup-then-bind pattern.
    val giftCardBinding: CheckoutPaymentMethodGiftCardBinding = CheckoutPaymentMethodGiftCardBinding.bind(giftCardInclude)
    val paymentIncludeId = R.id.include_checkout_method_payment
    val paymentInclude = ViewBindings.findChildViewById(root, paymentIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentIncludeId)))

    val paymentBinding: CheckoutPaymentMethodCardBinding = CheckoutPaymentMethodCardBinding.bind(paymentInclude)
    val promoIncludeId = R.id.include_checkout_method_promo
    val promoInclude = ViewBindings.findChildViewById(root, promoIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(promoIncludeId)))

    val promoBinding: CheckoutPaymentMethodPromoBinding = CheckoutPaymentMethodPromoBinding.bind(promoInclude)
    val snapIncludeId = R.id.include_checkout_method_snap
    val snapInclude = ViewBindings.findChildViewById(root, snapIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(snapIncludeId)))

    val snapBinding: CheckoutPaymentMethodSnapBinding = CheckoutPaymentMethodSnapBinding.bind(snapInclude)
    val stepsIncludeId = R.id.include_checkout_steps
    val stepsInclude = ViewBindings.findChildViewById(root, stepsIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(stepsIncludeId)))

    val stepsBinding: CheckoutStepIndicatorBinding = CheckoutStepIndicatorBinding.bind(stepsInclude)
    val toolbarIncludeId = R.id.include_toolbar
    val toolbarInclude = ViewBindings.findChildViewById(root, toolbarIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(toolbarIncludeId)))

    // ToolbarBasicBinding.bind is given the include's root view, so the toolbar binding covers
    // only that subtree and cannot reach views elsewhere in the summary layout.
    val toolbarBinding: ToolbarBasicBinding = ToolbarBasicBinding.bind(toolbarInclude)
    val totalsIncludeId = R.id.include_totals
    val totalsInclude = ViewBindings.findChildViewById(root, totalsIncludeId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(totalsIncludeId)))

    // After the totals include, the remaining lookups return to root for the summary layout's own
    // direct views: containers, headers, dividers, the progress bar and the title and message
    // texts.
    val totalsBinding: CartTotalsBinding = CartTotalsBinding.bind(totalsInclude)
    val pickupCaretId = R.id.iv_pickup_detail_caret
    val pickupCaret: ImageView? = (ViewBindings.findChildViewById(root, pickupCaretId) as ImageView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupCaretId)))

    val cartPreviewLayoutId = R.id.layout_cart_preview
    val cartPreviewLayout: ConstraintLayout? = (ViewBindings.findChildViewById(root, cartPreviewLayoutId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(cartPreviewLayoutId)))

    val checkoutTotalLayoutId = R.id.layout_checkout_total
    val checkoutTotalLayout: ConstraintLayout? = (ViewBindings.findChildViewById(root, checkoutTotalLayoutId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(checkoutTotalLayoutId)))

    val layoutDividerId = R.id.layout_divider
    val layoutDivider = ViewBindings.findChildViewById(root, layoutDividerId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(layoutDividerId)))

    // layout_driver_tip is a separate id from the driver_tip_layout include looked up earlier.
    // This one is required to be a ConstraintLayout and becomes its own field of the summary
    // binding.
    val driverTipContainerId = R.id.layout_driver_tip
    val driverTipContainer: ConstraintLayout? = (ViewBindings.findChildViewById(root, driverTipContainerId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(driverTipContainerId)))

    val paymentMethodLayoutId = R.id.layout_payment_method
    val paymentMethodLayout: ConstraintLayout? = (ViewBindings.findChildViewById(root, paymentMethodLayoutId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentMethodLayoutId)))

    val pickupDetailsLayoutId = R.id.layout_pickup_details
    val pickupDetailsLayout: ConstraintLayout? = (ViewBindings.findChildViewById(root, pickupDetailsLayoutId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDetailsLayoutId)))

    val pickupDetailsHeaderId = R.id.layout_pickup_details_header
    val pickupDetailsHeader: ConstraintLayout? = (ViewBindings.findChildViewById(root, pickupDetailsHeaderId) as ConstraintLayout?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDetailsHeaderId)))

    // The payment divider lookups are untyped, like the other dividers, so each is kept as a plain
    // View and only needs to exist under root.
    val paymentDivider1Id = R.id.payment_method_divider_1
    val paymentDivider1 = ViewBindings.findChildViewById(root, paymentDivider1Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider1Id)))

    val paymentDivider2Id = R.id.payment_method_divider_2
    val paymentDivider2 = ViewBindings.findChildViewById(root, paymentDivider2Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider2Id)))

    val paymentDivider4Id = R.id.payment_method_divider_4
    val paymentDivider4 = ViewBindings.findChildViewById(root, paymentDivider4Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider4Id)))

    val paymentDivider5Id = R.id.payment_method_divider_5
    val paymentDivider5 = ViewBindings.findChildViewById(root, paymentDivider5Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDivider5Id)))

    val paymentDividerSnapId = R.id.payment_method_divider_snap
    val paymentDividerSnap = ViewBindings.findChildViewById(root, paymentDividerSnapId)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentDividerSnapId)))

    // The five pickup detail dividers are required in the same way. Each missing one fails on its
    // own id, in the order the lookups appear.
    val pickupDivider1Id = R.id.pickup_detail_divider_1
    val pickupDivider1 = ViewBindings.findChildViewById(root, pickupDivider1Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider1Id)))

    val pickupDivider2Id = R.id.pickup_detail_divider_2
    val pickupDivider2 = ViewBindings.findChildViewById(root, pickupDivider2Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider2Id)))

    val pickupDivider3Id = R.id.pickup_detail_divider_3
    val pickupDivider3 = ViewBindings.findChildViewById(root, pickupDivider3Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider3Id)))

    val pickupDivider4Id = R.id.pickup_detail_divider_4
    val pickupDivider4 = ViewBindings.findChildViewById(root, pickupDivider4Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider4Id)))

    val pickupDivider5Id = R.id.pickup_detail_divider_5
    val pickupDivider5 = ViewBindings.findChildViewById(root, pickupDivider5Id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDivider5Id)))

    // This is the second lookup of R.id.progressBar, this time across root's whole tree. Here the
    // view must be a ProgressBar or the cast throws.
    val progressBarId = R.id.progressBar
    val progressBar: ProgressBar? = (ViewBindings.findChildViewById(root, progressBarId) as ProgressBar?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(progressBarId)))

    // Like the lookups above, a TextView that exists but under a different id is not found. Only
    // the exact id matters, and the cast then requires a TextView.
    val checkoutMessageId = R.id.tv_checkout_message
    val checkoutMessage: TextView? = (ViewBindings.findChildViewById(root, checkoutMessageId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(checkoutMessageId)))

    val paymentTitleId = R.id.tv_checkout_payment_title
    val paymentTitle: TextView? = (ViewBindings.findChildViewById(root, paymentTitleId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(paymentTitleId)))

    val pickupDetailsTitleId = R.id.tv_checkout_pickup_details
    val pickupDetailsTitle: TextView? = (ViewBindings.findChildViewById(root, pickupDetailsTitleId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(pickupDetailsTitleId)))

    val checkoutTitleId = R.id.tv_checkout_title
    val checkoutTitle: TextView? = (ViewBindings.findChildViewById(root, checkoutTitleId) as TextView?)
                ?: throw NullPointerException("Missing required view with ID: ".plus(root.getResources().getResourceName(checkoutTitleId)))

    // The 41 positional arguments must line up with FragmentCheckoutSummaryBinding's constructor
    // parameters. Reordering any two of the same type, such as two dividers or two
    // ConstraintLayouts, compiles and silently swaps which view each field points at. The cast
    // requires the inflated layout root to be a ConstraintLayout.
    var binding: FragmentCheckoutSummaryBinding = FragmentCheckoutSummaryBinding(root as
                ConstraintLayout, stickyButton, addressView, timeSlotView, cartPreview, deliveryInstruction,
                messageDivider, driverTipDivider1, driverTipDivider2,
                driverTipBinding, bottomSheetBinding, giftCardBinding, paymentBinding, promoBinding, snapBinding, stepsBinding,
                toolbarBinding, totalsBinding, pickupCaret, cartPreviewLayout, checkoutTotalLayout, layoutDivider, driverTipContainer,
                paymentMethodLayout, pickupDetailsLayout, pickupDetailsHeader,
                paymentDivider1, paymentDivider2, paymentDivider4, paymentDivider5, paymentDividerSnap,
                pickupDivider1, pickupDivider2, pickupDivider3, pickupDivider4, pickupDivider5, progressBar,
                checkoutMessage, paymentTitle, pickupDetailsTitle, checkoutTitle)
    // The binding returned holds the only references gathered here. This object keeps none, so
    // repeated calls do not share views.
    return binding
  }
}
