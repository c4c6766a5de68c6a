/*
 * Places the current order and publishes its outcome to shoppingListState as a PlaceOrderState.
 * The state is set to Placing before any repository call, and the delivery instructions are saved
 * before the order is sent. If the response carries an error list, the published error comes from
 * the first error's clientMessage attribute. Otherwise the checkout code alone decides between
 * Placed and a generic error.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.checkout.viewmodel.CheckoutViewModel.PlaceOrderState
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.utils.nullSafeString
import com.welvozo.squishedpea.R

suspend fun CheckoutViewModel.placeOrderAndReport(
    guestForgedCookie: Boolean,
    isPickUpOrder: Boolean,
    serviceType: ServiceType?,
    timeSlotConstraintsMessage: String?
) {

    shoppingListState.value = PlaceOrderState.Placing
    val context = getApplication<android.app.Application>().resources
    orderRepository.updateDeliveryInstructions(serviceNote)
    // The slot is read before the suspending call, so Placed reports the slot held at submission.
    val selectedSlot = user.servicePreference.timeSlot

    val response = orderRepository.placeOrder(
        paymentType = Input.optional(guestForgedCookie),
        creditPaymentProfileId = Input.optional(selectedPaymentMethod?.capsId.nullSafeString()),
        checkoutSwitch = Input.optional(isOrderPreviewLoaded),
        tipAmount = Input.optional(serviceNote),
        checkoutFlag = !isPickUpOrder,
        order = order
    )

    when {

        // A non-null error list (even an empty one) means the checkout result is not inspected
        response?.errors != null -> {
            try {
                // An empty error list publishes nothing, so the state stays at Placing.
                if (response.errors?.isNotEmpty() == true) {
                    // The as? casts turn a missing attribute, or a value that is not a map or a
                    // list, into null instead of throwing.
                    shoppingListState.value = createPlaceOrderError(
                        context,
                        ((response.errors?.firstOrNull()
                            ?.customAttributes as? HashMap<*, *>)?.get("clientMessage") as? ArrayList<*>
                            )
                    )
                }
            } catch (e: Exception) {
                // Any exception thrown while building the error state falls back to the generic
                // message.
                shoppingListState.value =
                    PlaceOrderState.Error(context.getString(R.string.place_order_error_generic))
            }
        }

        else -> {
            // A null response, null data or any other code makes this comparison false and leads
            // to the generic error.
            shoppingListState.value = if (response?.data?.checkoutV3?.code == "CHECKOUT_SUCCESS") {
                // A null serviceType or timeSlotConstraintsMessage falls back to the user's
                // service type or store number.
                PlaceOrderState.Placed(
                    selectedTimeSlot = selectedSlot,
                    serviceType = serviceType ?: user.servicePreference.type,
                    storeNumber = timeSlotConstraintsMessage ?: user.store.storeNumber
                )
            } else {
                PlaceOrderState.Error(context.getString(R.string.place_order_error_generic))
            }
        }
    }
}
