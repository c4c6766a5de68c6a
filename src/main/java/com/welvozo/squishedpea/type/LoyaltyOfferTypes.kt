package com.welvozo.squishedpea.type

import com.apollographql.apollo.api.EnumValue

/**
 * enum to represent different offer types
 */
public enum class LoyaltyOfferTypes(
  public override val rawValue: String
) : EnumValue {
  /**
   * Raw values match constant names exactly, and DONATION and DONATION_OFFERS are separate values.
   */
  BONUS("BONUS"),
  CONTINUITY("CONTINUITY"),
  DONATION("DONATION"),
  LIMITED_TIME_OFFER("LIMITED_TIME_OFFER"),
  REDEEMABLE_OFFERS("REDEEMABLE_OFFERS"),
  EARNABLE_OFFERS("EARNABLE_OFFERS"),
  DONATION_OFFERS("DONATION_OFFERS"),
  /**
   * Fallback for unrecognized raw values
   */
  UNKNOWN__("UNKNOWN__");

  public companion object
}
