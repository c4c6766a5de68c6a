/*
 * Error cases for a card number: invalid, too short, or empty.
 */
package com.welvozo.squishedpea.payment.data.dataclass

sealed class CardNumberError {
    object CardNumberInvalid : CardNumberError()
    object MinCardNumberLengthRequired : CardNumberError()
    object EmptyCardNumber : CardNumberError()
}
