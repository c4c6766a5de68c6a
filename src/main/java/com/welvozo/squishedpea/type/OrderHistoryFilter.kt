/*
 * Defines the order history filter options INSTORE, DELIVERY and PICKUP as Apollo enum values,
 * each rawValue matching its constant name.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class OrderHistoryFilter(override val rawValue: String) : EnumValue {
  INSTORE(rawValue = "INSTORE"),
  DELIVERY(rawValue = "DELIVERY"),
  PICKUP(rawValue = "PICKUP"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
