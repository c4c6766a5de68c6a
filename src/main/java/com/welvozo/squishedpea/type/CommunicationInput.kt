/*
 * Enumerates communication categories whose rawValue strings equal their constant names, with
 * UNKNOWN__ as the catch-all.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * enum to represent different communication types
 */
public enum class CommunicationInput(
  public override val rawValue: String
) : EnumValue {
  ALL("ALL"),
  ORDER_ALERTS("ORDER_ALERTS"),
  INSTORE_DIGITAL_RECEIPTS("INSTORE_DIGITAL_RECEIPTS"),
  ONLINE_DIGITAL_RECEIPTS("ONLINE_DIGITAL_RECEIPTS"),
  MARKETING_SUBSCRIPTION("MARKETING_SUBSCRIPTION"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object {
    /**
     * Searches values() one by one; any string that matches no rawValue, including a case mismatch
     * such as "all", maps to UNKNOWN__ instead of throwing.
     */
    public fun safeValueOf(rawValue: String): CommunicationInput =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
