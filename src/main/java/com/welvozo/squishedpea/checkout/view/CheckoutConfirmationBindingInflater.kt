/*
 * Inflates the checkout confirmation layout by hand and builds its view binding, looking up each
 * required child by id and failing fast with the resource name of the first missing one. Included
 * layouts become nested bindings. The step indicator and sponsored suggestions card use their
 * generated bind methods, while the payment method section is built directly from its own
 * children. The object is invoked as a three-argument function of inflater, parent and attach
 * flag.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.welvozo.squishedpea.customviews.buttons.CartCheckoutStickyButtonView
import com.welvozo.squishedpea.databinding.CheckoutPaymentMethodBinding
import com.welvozo.squishedpea.databinding.CheckoutStepIndicatorBinding
import com.welvozo.squishedpea.databinding.FragmentCheckoutConfirmationBinding
import com.welvozo.squishedpea.databinding.PdpSponsoredSuggestionsCardBinding
import com.welvozo.squishedpea.R

internal object CheckoutConfirmationBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, FragmentCheckoutConfirmationBinding> {
    public override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCheckoutConfirmationBinding {
        // Inflating with attachToParent false returns the layout root itself rather than the
        // parent, while a non-null parent still supplies layout parameters. Attaching is done
        // separately below.
        val root = inflater.inflate(R.layout.fragment_checkout_confirmation, parent, false)
        if (attachToParent) {
            // Asking to attach with a null parent throws here through the non-null assertion.
            parent!!.addView(root)
        }
        // A lookup whose result is not kept only checks that the view is present: a missing one
        // still throws, but the binding gets no field for it.
        def(root, R.id.av_check)
        val cartCheckoutStickyButton = def(
            root,
            R.id.cart_Checkout_sticky_button
        ) as CartCheckoutStickyButtonView
        val checkOutAddress = def(root, R.id.check_out_address) as CheckoutAddressView
        val checkOutTimeslot = def(root, R.id.check_out_timeslot) as CheckoutTimeSlotView
        val checkoutCartPreview = def(
            root,
            R.id.checkout_cart_preview
        ) as CheckoutCartItemsView
        val checkoutDeliveryInstruction = def(
            root,
            R.id.checkout_delivery_instruction
        ) as CheckoutDeliveryInstructionView
        val dialogToolbar = def(root, R.id.dialog_toolbar) as Toolbar
        // The step indicator include is bound through its generated bind method, which performs
        // its own child lookups.
        val includeCheckoutSteps = CheckoutStepIndicatorBinding.bind(def(root, R.id.include_checkout_steps))

        // The included payment method layout reports its own missing children.
        val paymentMethodRoot = def(root, R.id.include_payment_method)
        // These lookups search under the payment method root, not the fragment root, so the ids
        // are resolved inside the included layout.
        val divider = def(paymentMethodRoot, R.id.divider)
        def(paymentMethodRoot, R.id.layout_payment_method_details)
        // Each cast throws ClassCastException if the found view has another type, for example if
        // snap_totals_layout were not a ConstraintLayout.
        val snapTotalsLayout = def(paymentMethodRoot, R.id.snap_totals_layout) as ConstraintLayout
        val tvPaymentDisclaimer = def(paymentMethodRoot, R.id.tv_payment_disclaimer) as TextView
        val tvPaymentMethodTitle = def(paymentMethodRoot, R.id.tv_payment_method_title) as TextView
        val txtPaymentMethodName = def(paymentMethodRoot, R.id.txt_payment_method_name) as TextView
        val txtPaymentMethodSnapApplied = def(
            paymentMethodRoot,
            R.id.txt_payment_method_snap_applied
        ) as TextView
        val txtPaymentMethodSnapBalance = def(
            paymentMethodRoot,
            R.id.txt_payment_method_snap_balance
        ) as TextView
        val txtPaymentMethodSnapRefunded = def(
            paymentMethodRoot,
            R.id.txt_payment_method_snap_refunded
        ) as TextView
        val txtSnapAppliedAmount = def(paymentMethodRoot, R.id.txt_snap_applied_amount) as TextView
        val txtSnapBalanceAmount = def(paymentMethodRoot, R.id.txt_snap_balance_amount) as TextView
        val txtSnapRefundedAmount = def(paymentMethodRoot, R.id.txt_snap_refunded_amount) as TextView
        val txtTotals = def(paymentMethodRoot, R.id.txt_totals) as TextView
        // The constructor arguments are positional, so their order must match
        // CheckoutPaymentMethodBinding's parameters. Swapping two TextViews would still compile
        // but bind the wrong text fields.
        val includePaymentMethod = CheckoutPaymentMethodBinding(
            paymentMethodRoot as ConstraintLayout,
            divider,
            snapTotalsLayout,
            tvPaymentDisclaimer,
            tvPaymentMethodTitle,
            txtPaymentMethodName,
            txtPaymentMethodSnapApplied,
            txtPaymentMethodSnapBalance,
            txtPaymentMethodSnapRefunded,
            txtSnapAppliedAmount,
            txtSnapBalanceAmount,
            txtSnapRefundedAmount,
            txtTotals
        )

        // These are presence checks for container layouts that the binding does not expose.
        def(root, R.id.layout_cart_preview)
        val layoutDeliveryInstructions = def(
            root,
            R.id.layout_delivery_instructions
        ) as ConstraintLayout
        def(root, R.id.layout_payment_method)
        def(root, R.id.layout_sponsored_suggestion)
        // This follows the same nested-binding pattern as the step indicator.
        val pdpSponsoredSuggestionsCard = PdpSponsoredSuggestionsCardBinding.bind(def(root, R.id.pdp_sponsored_suggestions_card))
        // The eight divider views are stored as plain Views, without a cast.
        val pickupDetailDivider1 = def(root, R.id.pickup_detail_divider_1)
        val pickupDetailDivider2 = def(root, R.id.pickup_detail_divider_2)
        val pickupDetailDivider3 = def(root, R.id.pickup_detail_divider_3)
        val pickupDetailDivider4 = def(root, R.id.pickup_detail_divider_4)
        val pickupDetailDivider5 = def(root, R.id.pickup_detail_divider_5)
        val pickupDetailDivider6 = def(root, R.id.pickup_detail_divider_6)
        val pickupDetailDivider7 = def(root, R.id.pickup_detail_divider_7)
        val pickupDetailDivider8 = def(root, R.id.pickup_detail_divider_8)
        def(root, R.id.progressBar)
        def(root, R.id.toolbar_checkout_confirmation)
        val tvCheckoutCutoffTime = def(root, R.id.tv_checkout_cutoff_time) as TextView
        val tvCheckoutMessage = def(root, R.id.tv_checkout_message) as TextView
        val tvCheckoutOrderByBrand = def(root, R.id.tv_checkout_order_by_brand) as TextView
        val tvCheckoutTitle = def(root, R.id.tv_checkout_title) as TextView
        val tvCheckoutViewOrder = def(root, R.id.tv_checkout_view_order) as TextView
        val tvCheckoutYourOrder = def(root, R.id.tv_checkout_your_order) as TextView
        val tvCheckoutZipNote = def(root, R.id.tv_checkout_zip_note) as TextView
        val view1 = def(root, R.id.view1)
        // Like the payment method binding, the root binding takes its views positionally, in the
        // order of FragmentCheckoutConfirmationBinding's constructor. The root must be a
        // ConstraintLayout, or the cast fails.
        val binding = FragmentCheckoutConfirmationBinding(
            root as ConstraintLayout,
            cartCheckoutStickyButton,
            checkOutAddress,
            checkOutTimeslot,
            checkoutCartPreview,
            checkoutDeliveryInstruction,
            dialogToolbar,
            includeCheckoutSteps,
            includePaymentMethod,
            layoutDeliveryInstructions,
            pdpSponsoredSuggestionsCard,
            pickupDetailDivider1,
            pickupDetailDivider2,
            pickupDetailDivider3,
            pickupDetailDivider4,
            pickupDetailDivider5,
            pickupDetailDivider6,
            pickupDetailDivider7,
            pickupDetailDivider8,
            tvCheckoutCutoffTime,
            tvCheckoutMessage,
            tvCheckoutOrderByBrand,
            tvCheckoutTitle,
            tvCheckoutViewOrder,
            tvCheckoutYourOrder,
            tvCheckoutZipNote,
            view1
        )
        return binding
    }

    /** Finds a required child view, failing with its resource name when it is missing. */
    private fun def(parent: View, id: Int): View {
        // findChildViewById searches all descendants of parent, so a view nested inside
        // intermediate layouts is still found. A null result means no descendant has the id.
        val view: View? = ViewBindings.findChildViewById(parent, id)
        return view ?: throw NullPointerException(
            "Missing required view with ID: " + parent.resources.getResourceName(id)
        )
    }
}
