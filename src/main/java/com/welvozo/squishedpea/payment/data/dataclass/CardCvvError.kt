/*
 * Error cases reported when checking a card's CVV field.
 */
package com.welvozo.squishedpea.payment.data.dataclass

sealed class CardCvvError {
    object CvvInvalid : CardCvvError()
    object DetailsRequired : CardCvvError()
}
