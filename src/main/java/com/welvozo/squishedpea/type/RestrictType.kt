/*
 * Enumerates restriction categories such as ALCOHOL, TOBACCO and PRESCRIPTION as Apollo enum
 * values, each rawValue matching its constant name, with UNKNOWN__ for unknown values.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * Restrict Type enum
 */
enum class RestrictType(override val rawValue: String) : EnumValue {
  ALCOHOL(rawValue = "ALCOHOL"),
  TOBACCO(rawValue = "TOBACCO"),
  PRESCRIPTION(rawValue = "PRESCRIPTION"),
  DINER_ITEMS(rawValue = "DINER_ITEMS"),
  COUGH_MEDICINES(rawValue = "COUGH_MEDICINES"),
  CERTAIN_MEDICINES(rawValue = "CERTAIN_MEDICINES"),
  SAMPLE(rawValue = "SAMPLE"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
