package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class OrderHistoryFilter(val rawValue: String) : EnumValue {
  INSTORE(rawValue = "INSTORE"),
  DELIVERY(rawValue = "DELIVERY"),
  PICKUP(rawValue = "PICKUP"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * The value sent is rawValue, which always equals the constant name here.
   */
  override fun a(): String = rawValue

  companion object
}
