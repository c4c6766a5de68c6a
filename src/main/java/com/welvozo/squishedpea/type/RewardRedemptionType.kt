/*
 * Enumerates the two reward redemption types, GAS_SAVINGS and GROCERY_DOLLARS, as Apollo enum
 * values plus UNKNOWN__.
 */
package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * An enumeration.
 */
enum class RewardRedemptionType(override val rawValue: String) : EnumValue {
  GAS_SAVINGS(rawValue = "GAS_SAVINGS"),
  GROCERY_DOLLARS(rawValue = "GROCERY_DOLLARS"),
  /**
   * Constant for unknown values
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object
}
