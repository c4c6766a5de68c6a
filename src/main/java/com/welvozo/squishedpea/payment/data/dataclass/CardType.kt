/*
 * Card brands a card can be classed as, with UNKNOWN for any other.
 */
package com.welvozo.squishedpea.payment.data.dataclass

sealed class CardType {
    object VISA : CardType()
    object MASTER : CardType()
    object AMEX : CardType()
    object DISCOVER : CardType()
    object UNKNOWN : CardType()
}
