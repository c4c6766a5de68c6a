package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * repsent rewards progrm
 */
enum class RewardsProgramCode(val rawValue: String) : EnumValue {
  FLEX_BALANCE(rawValue = "FLEX_BALANCE"),
  FLEX_PILOT(rawValue = "FLEX_PILOT"),
  FLEX_GROCERY(rawValue = "FLEX_GROCERY"),
  FLEX_GAS(rawValue = "FLEX_GAS"),
  OTHER(rawValue = "OTHER"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * The value is serialized as rawValue. OTHER is a real server value and is distinct from
   * UNKNOWN__.
   */
  override fun a(): String = rawValue

  companion object
}
