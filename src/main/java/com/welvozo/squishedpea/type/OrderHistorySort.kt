package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class OrderHistorySort(val rawValue: String) : EnumValue {
  OLDEST(rawValue = "OLDEST"),
  NEWEST(rawValue = "NEWEST"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * The value is serialized as rawValue, so OLDEST is sent as "OLDEST".
   */
  override fun a(): String = rawValue

  companion object
}
