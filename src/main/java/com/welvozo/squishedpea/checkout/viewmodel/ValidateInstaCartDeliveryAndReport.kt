/*
 * Checks the user's delivery address with the repository and publishes a
 * ValidateDeliveryAddressState to promoCodeInput, starting with Loading.
 */
package com.welvozo.squishedpea.checkout.viewmodel

import com.welvozo.squishedpea.timeslot.viewmodal.ValidateDeliveryAddressState

suspend fun CheckoutViewModel.validateInstaCartDeliveryAndReport(){
    promoCodeInput.value = ValidateDeliveryAddressState.Loading

    val address = user.userProfile?.deliveryAddress
    // With no profile or no delivery address the call is skipped, and the null result maps to
    // Error.
    val result = address?.run {
        timeSlotSelectorRepository.validateDeliveryAddress(
            addressLine1.orEmpty(),
            addressLine2.orEmpty(),
            zip.orEmpty()
        )
    }

    val state = when {

        result == null -> {
            ValidateDeliveryAddressState.Error
        }

        // A response without a validation object publishes null.
        result.data?.validateInstacartUserAddress == null -> {
            null
        }

        // Both checks are substring matches: result "SUCCESS" with code "200" gives Success, while
        // any other combination gives Failure.
        result.data?.validateInstacartUserAddress?.result?.contains("SUCCESS") == true && result.data?.validateInstacartUserAddress?.code?.contains("200") == true -> {
            ValidateDeliveryAddressState.Success
        }

        else -> ValidateDeliveryAddressState.Failure
    }

    promoCodeInput.value = state
}
