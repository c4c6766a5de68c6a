package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Function form of the nested reader so it can be passed where a lambda is expected, as DataMapper
 * does.
 */
public class RedeemLoyaltyDonationReader() : Function1<ResponseReader,
    RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation> {
  public override fun invoke(reader: ResponseReader): RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation =
      RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation(reader)
}
