package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * enum to represent different modes
 */
public enum class Mode(
  public override val rawValue: String
) : EnumValue {
  PHONE("PHONE"),
  EMAIL("EMAIL"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Exact, case-sensitive match, so "email" or an empty string returns UNKNOWN__ rather than
     * throwing.
     */
    public fun safeValueOf(rawValue: String): Mode = values().find { it.rawValue == rawValue} ?:
        UNKNOWN__
  }
}
