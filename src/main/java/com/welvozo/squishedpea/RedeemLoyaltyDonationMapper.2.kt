package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper for just the nested object, sharing the same field-reading logic as
 * RedeemLoyaltyDonation.invoke.
 */
public class RedeemLoyaltyDonationMapper() :
  ResponseFieldMapper<RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation> {

  override fun `a`(reader: RealResponseReader): RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation =
      RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation(reader)
}
