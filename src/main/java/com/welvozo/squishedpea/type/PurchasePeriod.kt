/*
 * Lists purchase history periods as Apollo enum values and maps raw strings back to them.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class PurchasePeriod(override val rawValue: String) : EnumValue {
  ALL_PURCHASES(rawValue = "ALL_PURCHASES"),
  LAST_ORDER(rawValue = "LAST_ORDER"),
  PAST_3_MONTH(rawValue = "PAST_3_MONTH"),
  PAST_6_MONTH(rawValue = "PAST_6_MONTH"),
  /**
   * Constant for unknown values encountered by [fromRawValue]
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    /**
     * The parameter is non-null, unlike OrderAdjustmentCode's lookup; any string without an exact
     * rawValue match, for example "PAST_12_MONTH", returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): PurchasePeriod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
