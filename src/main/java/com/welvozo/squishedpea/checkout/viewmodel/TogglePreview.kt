package com.welvozo.squishedpea.checkout.viewmodel

/**
 * Throws if isLoading has no value yet; postValue applies the change asynchronously.
 */
fun CheckoutViewModel.togglePreview() = isLoading.postValue(!isLoading.value!!)
