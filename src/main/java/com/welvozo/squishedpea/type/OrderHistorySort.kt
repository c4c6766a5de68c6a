/*
 * Defines the two order history sort directions, OLDEST and NEWEST, as Apollo enum values, with
 * UNKNOWN__ for unknown values.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class OrderHistorySort(override val rawValue: String) : EnumValue {
  OLDEST(rawValue = "OLDEST"),
  NEWEST(rawValue = "NEWEST"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
