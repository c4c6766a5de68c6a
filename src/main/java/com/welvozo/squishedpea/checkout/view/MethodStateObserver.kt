/*
 * Applies a cart service method to the checkout summary. It binds the address and time slot,
 * navigates back to the cart when the service id is empty, and shows the delivery-only views when
 * the service type equals the delivery string. It chooses the details header by service type. For
 * delivery, it also subscribes to a filtered driver tip stream that pre-adds a temporary tip,
 * keeping that LiveData in a field so each new delivery emission replaces the previous
 * subscription. Finally it sets the delivery instruction labels from the unattended flag and
 * refreshes the place-order button. A null service method changes nothing.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import com.welvozo.squishedpea.cart.CartDataHelper
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.utils.showFaqLink
import com.welvozo.squishedpea.utils.extension.popBackStackTo
import com.welvozo.squishedpea.R
import kotlinx.coroutines.flow.filter
import timber.log.Timber

class MethodStateObserver(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding
) : (Any?) -> Unit {
    /**
     * Holds the last filtered tip LiveData so its observers can be removed before the next one is
     * created; it is null until the first delivery emission.
     */
    private var driverTipLiveData: LiveData<*>? = null

    override fun invoke(data: Any?) {
        val serviceMethod = data as CartDataHelper.CartData.ServiceMethod?
        if (serviceMethod != null) {
            binding.checkoutAddressView.bindServiceMethod(serviceMethod, fragment.ortecZipUtility)
            binding.checkoutTimeSlotView.setTimeSlot(serviceMethod)
            // An empty service id pops back to the cart fragment after the address and time slot
            // are already bound, and the rest of this method still runs.
            if (serviceMethod.serviceId.isEmpty()) {
                popBackStackTo(R.id.cartFragment, fragment, false)
            }

            val delivery = fragment.getString(R.string.delivery)
            val newCellPhone1 = serviceMethod.serviceType
            // The match is an exact comparison with the localised delivery string. For example, a
            // type equal to getString(R.string.delivery) shows all five views below, and any other
            // type hides them.
            val isDelivery = newCellPhone1 == delivery
            binding.checkoutDeliveryInstruction.isVisible = isDelivery
            binding.pickupDetailDivider4.isVisible = isDelivery
            binding.layoutDriverTip.isVisible = isDelivery
            binding.driverTipDivider1.isVisible = isDelivery
            binding.driverTipDivider2.isVisible = isDelivery

            //If paymentType is instacart then display Instacart message
            fragment.binding.run {
                // The value of cartItemsLiveData is compared case-insensitively with "INSTACART";
                // a null value fails the == true check and skips the block.
                val paymentType = fragment.checkoutViewModel.cartItemsLiveData.value
                if (paymentType?.equals("INSTACART", true) == true) {
                    // An IllegalStateException from validation or from showing the FAQ link is
                    // only logged, and the divider below is still made visible.
                    try {
                        fragment.checkoutViewModel.validateInstaCartDelivery()
                        tvCheckoutMessage.run {
                            showFaqLink(this, fragment.requireContext())
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e, "IllegalStateException when updating instCartView in checkoutSummaryFragment")
                    }
                    checkoutMessageDivider.isVisible = true
                }
            }

            /**
             * [binding.tvDetailsHeader] will describe the type of receiving method of cart.
             * i.e. 'Delivery details' or 'Pickup Details'
             */
            val details = when (newCellPhone1) {
                // The branches compare against getString results evaluated on each emission, with
                // pickup checked first; an unmatched type sets an empty header.
                fragment.getString(R.string.pickup) -> {
                    fragment.getString(R.string.checkout_pickup_details)
                }

                fragment.getString(R.string.delivery) -> {
                    // Each delivery emission replaces the previous observer tied to the view
                    // lifecycle, so the filtered tip flow has a single active subscriber.
                    driverTipLiveData?.removeObservers(fragment.viewLifecycleOwner)
                    // Only tip emissions whose last active method is DELIVERY and whose status is
                    // NONE or SAVED reach the observer, which then sets a temporary pre-added tip.
                    fragment.checkoutViewModel.driverTipAmountLiveData.asFlow()
                        .filter {
                            it.lastActiveMethod == DeliveryServiceType.DELIVERY && (
                                    it.tipStatus == DriverTip.NONE ||
                                            it.tipStatus == DriverTip.SAVED
                                    )
                        }
                        .asLiveData().also { driverTipLiveData = it }
                        .observe(fragment.viewLifecycleOwner) {
                            fragment.checkoutViewModel.setTemporaryPreAddedDriverTip()
                        }
                    fragment.getString(R.string.checkout_delivery_details)
                }

                else -> ""
            }
            binding.tvDetailsHeader.text = details

            // isUnattended is nullable: only true selects the required unattended labels, while
            // false or null selects the standard ones.
            if (serviceMethod.isUnattended == true) {
                with(fragment.binding.checkoutDeliveryInstruction) {
                    updateDeliveryInstructions(
                        fragment.getString(R.string.unattended_delivery_instructions_required),
                        fragment.getString(R.string.unattended_delivery_hint),
                        true
                    )
                }
            } else {
                with(fragment.binding.checkoutDeliveryInstruction) {
                    updateDeliveryInstructions(
                        fragment.getString(R.string.delivery_instructions),
                        fragment.getString(R.string.enter_instructions_here),
                        false
                    )
                    // The safe calls mean a null input layout skips both the error check and the
                    // reset.
                    if (deliveryInstructionsTextInputLayout?.error != null) {
                        // Clear any error left from the unattended delivery requirement
                        deliveryInstructionsTextInputLayout?.error = null
                    }
                }
            }
            // The place-order button state is refreshed for attended and unattended delivery alike.
            fragment.updatePlaceOrderButtonState(serviceMethod.isUnattended)
        }
    }
}
