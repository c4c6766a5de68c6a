package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class ServiceTypeLong(override val rawValue: String) : EnumValue {
  /**
   * In Store
   */
  INSTORE("INSTORE"),
  /**
   * Delivery
   */
  DELIVERY("DELIVERY"),
  /**
   * Store Pickup
   */
  PICKUP("PICKUP"),
  /**
   * Ship2Me
   */
  SHIP2ME("SHIP2ME"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Exact, case-sensitive match on rawValue; a value such as "Ship2Me" does not match SHIP2ME
     * and falls through to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): ServiceTypeLong {
      values().forEach {
        if (it.rawValue == rawValue) return it
      }
      return UNKNOWN__
    }
  }
}
