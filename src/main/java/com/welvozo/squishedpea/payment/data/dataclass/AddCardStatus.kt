/*
 * Result of adding a card: success or failure with a message, or in progress.
 */
package com.welvozo.squishedpea.payment.data.dataclass

sealed class AddCardStatus {
    data class SUCCESS(val msg: String) : AddCardStatus()
    data class FAILURE(val msg: String) : AddCardStatus()
    object InProgress : AddCardStatus()
}
