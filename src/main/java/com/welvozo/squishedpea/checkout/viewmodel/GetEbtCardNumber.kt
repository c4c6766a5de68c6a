/*
 * Writes the masked number of each EBT card among the payment methods into cmsContent, so the last
 * one found stays.
 */
package com.welvozo.squishedpea.checkout.viewmodel

class GetEbtCardNumber(private val viewModel: CheckoutViewModel) {
    suspend fun run() {
        viewModel.paymentMethodRepository.getPaymentMethods().paymentMethods?.forEach { paymentMethods ->
            paymentMethods?.asEbtCard?.let { ebtCard ->
                viewModel.cmsContent.value = ebtCard.maskedAccountNumber
            }
        }
    }
}
