/*
 * Handles taps on the checkout confirmation bottom sheet, with each instance bound to one button
 * through its fixed mode. Both paths first hide the sheet through the summary fragment and end by
 * sending a link-click analytics event whose location and action texts depend on hasAlcohol.
 * Confirm also copies the pickup flag and delivery instruction state onto the checkout view model,
 * then asks it to place the order.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.checkout.CheckoutAnalyticsHelper
import com.welvozo.squishedpea.databinding.BottomSheetCheckoutConfirmationBinding
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

/**
 * Click listener for checkout confirmation bottom sheet actions.
 *
 * Usage:
 * - mode = CLOSE: hides the bottom sheet and tracks the close click
 * - any other mode: hides the bottom sheet, places the order and tracks the confirm click
 */
class CheckoutConfirmClickListener(
    val fragment: CheckoutSummaryFragment,
    val binding: BottomSheetCheckoutConfirmationBinding,
    val hasAlcohol: Boolean,
    val mode: Int
) : View.OnClickListener {

    /**
     * Only CLOSE is named, so every other mode value takes the confirm path.
     */
    companion object {
        const val CLOSE: Int = 0
    }

    override fun onClick(v: View?) {
        // The view argument is ignored; the branch depends only on the mode given at construction.
        when (mode) {
            CLOSE -> handleClose()
            else -> handleConfirm()
        }
    }

    private fun handleClose() {
        // Close bottom sheet
        fragment.hideCheckoutBottomSheet(
            behavior = fragment.bottomSheetBehavior,
            layout = binding.checkoutBottomSheetContainer
        )
        // The close event uses a fixed string resource as its link name, while confirm uses the
        // confirm button's current label.
        val linkName = fragment.getString(R.string.link_text_x)
        // With alcohol, the shown message and the alcohol confirmation string are joined by one
        // space, e.g. "Leave at door" and "21+ only" give "Leave at door 21+ only".
        val locationText = if (hasAlcohol) {
            "${binding.confirmationMessage.text.nullSafeString()} ${
                fragment.getString(R.string.site_location_alcohol_confirmation)
            }"
        } else {
            // Falls back to the message text alone when the order has no alcohol.
            binding.confirmationMessage.text.nullSafeString()
        }
        val actionButton = if (hasAlcohol) {
            fragment.getString(R.string.action_close_alcohol_confirmation)
        } else {
            fragment.getString(R.string.action_close_unattended_delivery)
        }
        CheckoutAnalyticsHelper.trackLinkClick(
            linkName = linkName,
            locationText = locationText,
            actionButton = actionButton,
            componentType = fragment.getString(R.string.order),
            moduleType = fragment.getString(R.string.checkout_title)
        )
    }

    /**
     * Order of steps: hide the sheet, write view model state, call placeOrder, then read the
     * binding texts for analytics.
     */
    private fun handleConfirm() {
        // Hide bottomsheet
        fragment.hideCheckoutBottomSheet(
            behavior = fragment.bottomSheetBehavior,
            layout = binding.checkoutBottomSheetContainer
        )
        // Set before placeOrder so the view model sees the flag during this call; it follows
        // whether the order is for a pickup site.
        fragment.checkoutViewModel.isPickupOrder = fragment.navArgs.isPickedUpSite
        // preserve selected instruction delivery to my door status and instructions
        fragment.checkoutViewModel.orderSummary.value =
            fragment.binding.deliveryInstructionsView.leaveOrderMyDoorStatus
        // Both live-data values are written before placeOrder, so they are already set when the
        // view model runs that call.
        fragment.checkoutViewModel.isOrderDetailsVisible.value =
            fragment.binding.deliveryInstructionsView.deliveryInstructions

        // A profile that has not loaded gives ServiceType.UNKNOWN__, and a null instruction value
        // becomes empty, so placeOrder never receives null for these arguments.
        fragment.checkoutViewModel.placeOrder(
            isPickedUpSite = fragment.navArgs.isPickedUpSite,
            hasAlcohol = hasAlcohol,
            serviceType = fragment.checkoutViewModel.userProfileLiveData.value?.serviceType
                ?: ServiceType.UNKNOWN__,
            orderInstruction = fragment.cartViewModel.isProcessingLiveData.value
                .orEmpty()
        )

        // Reads the button label at tap time, so the event records whatever text the button shows
        // then.
        val linkName = binding.confirmButton.text.nullSafeString()
        val locationText = if (hasAlcohol) {
            "${binding.confirmationMessage.text.nullSafeString()} ${
                fragment.getString(R.string.site_location_alcohol_confirmation)
            }"
        } else {
            binding.confirmationMessage.text.nullSafeString()
        }
        val actionButton = if (hasAlcohol) {
            fragment.getString(R.string.action_confirm_alcohol_confirmation)
        } else {
            fragment.getString(R.string.action_accept_unattended_terms)
        }
        // Both trackLinkClick calls pass the same component and module types; only the link name
        // and action button texts differ between close and confirm.
        CheckoutAnalyticsHelper.trackLinkClick(
            linkName = linkName,
            locationText = locationText,
            actionButton = actionButton,
            componentType = fragment.getString(R.string.order),
            moduleType = fragment.getString(R.string.checkout_title),
        )
    }
}
