package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * Single-letter raw values; matching is exact and case-sensitive.
 */
enum class SubRejectCode(override val rawValue: String) : EnumValue {
  A("A"),
  N("N"),
  R("R"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
