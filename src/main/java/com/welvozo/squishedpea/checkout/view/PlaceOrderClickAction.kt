/*
 * Decides what the place-order button does for the view model's currentOrder, doing nothing when
 * there is none. An order with alcohol opens the checkout bottom sheet in error mode. Otherwise,
 * an unattended-delivery profile opens it in normal mode. In any other case, delivery-instruction
 * values are copied from the binding into view-model LiveData and placeOrder is called.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.type.ServiceType

class PlaceOrderClickAction(
    private val fragment: CheckoutSummaryFragment,
    private val binding: FragmentCheckoutSummaryBinding,
) : () -> Unit {

    override fun invoke() {
        val currentOrder = fragment.checkoutViewModel.currentOrder
        currentOrder?.let { order ->
            when {
                // Branch order matters: hasAlcohol is checked first, so an alcohol order with
                // unattended delivery still gets the error sheet.
                order.hasAlcohol -> {
                    fragment.showCheckoutBottomSheet(showErrorBottomSheet = true)
                }

                // A null profile value does not equal true, so it falls through to placing the
                // order.
                fragment.checkoutViewModel.userProfileLiveData.value?.isUnattendedDelivery == true -> {
                    fragment.showCheckoutBottomSheet(showErrorBottomSheet = false)
                }

                else -> {
                    fragment.checkoutViewModel.apply {
                        this.isPickupOrder = true
                        orderSummary.value =
                            binding.deliveryInstructionsView.leaveOrderMyDoorStatus
                        isOrderDetailsVisible.value =
                            binding.deliveryInstructionsView.deliveryInstructions

                        // serviceType defaults to ServiceType.B and currentStore to an empty
                        // string when their LiveData hold no value; isReorderFlow is always false
                        // from this path.
                        placeOrder(
                            cartType = fragment.navArgs.cartType,
                            isReorderFlow = false,
                            serviceType = fragment.checkoutViewModel.userProfileLiveData.value?.serviceType
                                ?: ServiceType.B,
                            currentStore = fragment.cartViewModel.currentStore.value
                                ?: ""
                        )
                    }
                }
            }
        }
    }
}
