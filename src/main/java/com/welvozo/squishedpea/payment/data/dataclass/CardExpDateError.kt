/*
 * Error cases for a card's expiry date: expired, missing, or invalid.
 */
package com.welvozo.squishedpea.payment.data.dataclass

sealed class CardExpDateError {
    object Expired : CardExpDateError()
    object DetailsRequired : CardExpDateError()
    object DateInvalid : CardExpDateError()
}
