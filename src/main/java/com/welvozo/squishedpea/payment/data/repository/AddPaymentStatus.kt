/*
 * Represents an add-payment attempt as in progress, or as finished with a success or failure
 * message.
 */
package com.welvozo.squishedpea.payment.data.repository

sealed class AddPaymentStatus {
    object InProgress : AddPaymentStatus()
    data class SUCCESS(val msg: String) : AddPaymentStatus()
    data class FAILURE(val msg: String) : AddPaymentStatus()
}
