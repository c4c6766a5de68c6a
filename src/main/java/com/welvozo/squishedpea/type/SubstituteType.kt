/*
 * Apollo enum of three substitution preferences, from BEST_COMPARABLE to DO_NOT_SUBSTITUTE, plus
 * the UNKNOWN__ fallback.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

enum class SubstituteType(override val rawValue: String) : EnumValue {
  BEST_COMPARABLE("BEST_COMPARABLE"),
  RECOMMENDED_SUBSTITUTE("RECOMMENDED_SUBSTITUTE"),
  DO_NOT_SUBSTITUTE("DO_NOT_SUBSTITUTE"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object
}
