package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class RewardRedemptionType(val rawValue: String) : EnumValue {
  GAS_SAVINGS(rawValue = "GAS_SAVINGS"),
  GROCERY_DOLLARS(rawValue = "GROCERY_DOLLARS"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  /**
   * The value is serialized as rawValue, which equals the constant name.
   */
  override fun a(): String = rawValue

  companion object
}
