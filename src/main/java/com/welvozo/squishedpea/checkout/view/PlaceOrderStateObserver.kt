/*
 * Drives the checkout screen from order placement states. Placing shows the progress bar and
 * disables the place-order button. Error undoes both and shows the message. Placed hides progress,
 * moves to the confirmation screen and then waits for the order confirmation to send purchase
 * analytics. Other states are ignored.
 */
package com.welvozo.squishedpea.checkout.view

import androidx.core.view.isVisible
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel
import com.welvozo.squishedpea.databinding.FragmentCheckoutSummaryBinding
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination
import com.welvozo.squishedpea.utils.nullSafeString

internal class PlaceOrderStateObserver(

    private val binding: FragmentCheckoutSummaryBinding,

    private val fragment: CheckoutSummaryFragment
) : (CheckoutViewModel.PlaceOrderState) -> Unit
{
    override fun invoke(
        placeOrderState: CheckoutViewModel.PlaceOrderState
    ) {

        when (placeOrderState) {

            is CheckoutViewModel.PlaceOrderState.Error -> {

                // Error clears the view model's pickup flag before the button is re-enabled.
                fragment.checkoutViewModel.isPickupOrder = false

                binding.progressBar.isVisible = false

                // Every link of the sticky button chain is nullable, and a missing link leaves the
                // button as it is.
                binding.stickyButtonContainer.stickyButton?.placeOrderBinding?.placeOrderButton?.isEnabled = true

                fragment.showPromoCodeError(placeOrderState.errorMessage)
            }

            is CheckoutViewModel.PlaceOrderState.Placed -> {

                binding.progressBar.isVisible = false

                // Navigation happens only if the fragment is still the current destination. The
                // payment label passed on is whatever text the payment card view shows at this
                // moment.
                fragment.navigateIfCurrentDestination(
                    CheckoutSummaryFragmentDirections.actionCheckoutSummaryFragmentToCheckoutConfirmationFragment(
                        from = fragment.navArgs.from,

                        paymentMethod = binding.checkoutPaymentMethodCard.methodCard.text.nullSafeString(),

                        serviceType = placeOrderState.serviceType,

                        storeNumber = placeOrderState.storeNumber,

                        isMultiOrderUpdate = fragment.navArgs.isMultiOrderUpdate
                    )
                )

                // The analytics observer is attached only when cart items are already present. It
                // receives that list together with this Placed state.
                fragment.checkoutViewModel.orderPlacementStateLiveData.value?.run {

                    fragment.checkoutViewModel.orderConfirmationLiveData.observe(
                        fragment.viewLifecycleOwner,
                        PurchaseAnalyticsObserver(
                            fragment = fragment,
                            placeOrderState = placeOrderState,
                            cartItems = this@run
                        )
                    )
                }

                fragment.memStore.storage.remove("StartNewOrderFromCartKey")
            }

            is CheckoutViewModel.PlaceOrderState.Placing -> {

                binding.progressBar.isVisible = true

                binding.stickyButtonContainer.stickyButton?.placeOrderBinding?.placeOrderButton?.isEnabled = false
            }

            else -> Unit
        }
    }
}
