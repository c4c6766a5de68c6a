/*
 * Apollo enum of temporary order states with a raw-string lookup that falls back to UNKNOWN__.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class TemporaryOrderStatus(override val rawValue: String) : EnumValue {
  COMPLETE("COMPLETE"),
  SUBMITTED("SUBMITTED"),
  WORKING("WORKING"),
  CANCELED("CANCELED"),
  /**
   * A declared raw value distinct from UNKNOWN__: fromRawValue("UNKNOWN") returns this constant,
   * while "Unknown" gives UNKNOWN__.
   */
  UNKNOWN("UNKNOWN"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    fun fromRawValue(rawValue: String): TemporaryOrderStatus {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }
  }
}
