package com.welvozo.squishedpea.checkout.viewmodel

/**
 * Inverts the current order details flag.
 */
fun CheckoutViewModel.toggleOrderDetails() = isProcessing.postValue(!isProcessing.value!!)
