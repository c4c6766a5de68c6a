/*
 * Apollo enum with the codes C and M plus UNKNOWN__, offering raw-string lookup under two names.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class ShortCustomerType(override val rawValue: String) : EnumValue {
  C("C"),
  M("M"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): ShortCustomerType {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    /**
     * Gives the same result as fromRawValue; both return UNKNOWN__ for an unmatched string.
     */
    fun safeValueOf(rawValue: String): ShortCustomerType = fromRawValue(rawValue)
  }
}
