/*
 * Defines review sort options whose rawValue strings use mixed case, for example RATINGHIGHTOLOW
 * sends "RatingHighToLow".
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class ReviewSortOption(override val rawValue: String) : EnumValue {
  MOSTRECENT(rawValue = "MostRecent"),
  RATINGHIGHTOLOW(rawValue = "RatingHighToLow"),
  RATINGLOWTOHIGH(rawValue = "RatingLowToHigh"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
