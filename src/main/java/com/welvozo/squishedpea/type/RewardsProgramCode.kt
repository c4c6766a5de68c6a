/*
 * Lists rewards program codes as Apollo enum values: four share the FLEX_ prefix, OTHER stands
 * apart, and UNKNOWN__ covers unknown values.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * repsent rewards progrm
 */
enum class RewardsProgramCode(override val rawValue: String) : EnumValue {
  FLEX_BALANCE(rawValue = "FLEX_BALANCE"),
  FLEX_PILOT(rawValue = "FLEX_PILOT"),
  FLEX_GROCERY(rawValue = "FLEX_GROCERY"),
  FLEX_GAS(rawValue = "FLEX_GAS"),
  OTHER(rawValue = "OTHER"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
