/*
 * Apollo enum of three single-letter service codes plus UNKNOWN__, with a lookup from a raw string
 * to its constant.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class ServiceType(override val rawValue: String) : EnumValue {
  B("B"),
  D("D"),
  P("P"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Scans the constants for an exact, case-sensitive match; any other string gives UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): ServiceType {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }
  }
}
