/*
 * Apollo enum of time windows for trips, from the past trip to the past year and year to date,
 * plus UNKNOWN__.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class TripsPeriod(override val rawValue: String) : EnumValue {
  PAST_TRIP("PAST_TRIP"),
  PAST_WEEK("PAST_WEEK"),
  PAST_MONTH("PAST_MONTH"),
  PAST_YEAR("PAST_YEAR"),
  YEAR_TO_DATE("YEAR_TO_DATE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
