package com.welvozo.squishedpea.checkout.viewmodel

/**
 * Throws if isEnabled has no value yet; postValue applies the change asynchronously.
 */
fun CheckoutViewModel.togglePickupDetails() = isEnabled.postValue(!isEnabled.value!!)
