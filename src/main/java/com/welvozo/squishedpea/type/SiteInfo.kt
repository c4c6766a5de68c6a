/*
 * Apollo enum whose raw values differ in case from the constant names; PRISM maps to "prism".
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class SiteInfo(override val rawValue: String) : EnumValue {
  PRISM("prism"),
  UNATA("Unata"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Matching is exact, so "Prism" or "PRISM" finds nothing and returns UNKNOWN__.
     */
    fun fromRawValue(rawValue: String): SiteInfo {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }

    fun safeValueOf(rawValue: String): SiteInfo = fromRawValue(rawValue)
  }
}
