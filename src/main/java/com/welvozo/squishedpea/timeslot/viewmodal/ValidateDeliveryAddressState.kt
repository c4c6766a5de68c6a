package com.welvozo.squishedpea.timeslot.viewmodal

/**
 * Stages of checking a delivery address, none of which carry data. Failure and Error are separate
 * outcomes, alongside initial, loading and success.
 */
sealed class ValidateDeliveryAddressState {

    object Initial : ValidateDeliveryAddressState()

    object Loading : ValidateDeliveryAddressState()

    object Success : ValidateDeliveryAddressState()

    object Failure : ValidateDeliveryAddressState()

    object Error : ValidateDeliveryAddressState()
}
