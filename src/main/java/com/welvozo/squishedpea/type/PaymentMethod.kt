/*
 * Enumerates payment methods as Apollo enum values and provides a lookup from a raw string to a
 * constant.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class PaymentMethod(override val rawValue: String) : EnumValue {
  CARD(rawValue = "CARD"),
  EBT(rawValue = "EBT"),
  INV(rawValue = "INV"),
  PEP(rawValue = "PEP"),
  CASH(rawValue = "CASH"),
  BANK(rawValue = "BANK"),
  /**
   * Constant for unknown values encountered by [fromRawValue]
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * Matches rawValue exactly and case-sensitively, so null or unmatched input such as "card"
     * returns UNKNOWN__ instead of throwing.
     */
    fun safeValueOf(rawValue: String?): PaymentMethod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
