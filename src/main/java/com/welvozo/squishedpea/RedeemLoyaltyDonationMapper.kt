/*
 * Expects a reader over the redeemLoyaltyDonation object's own fields, not the whole response, and
 * builds the result through the companion read.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RedeemLoyaltyDonationMapper :
    ResponseFieldMapper<RedeemLoyaltyDonationMutation.RedeemLoyaltyDonation> {
    public override fun map(reader: ResponseReader):
        RedeemLoyaltyDonationMutation.RedeemLoyaltyDonation =
        RedeemLoyaltyDonationMutation.RedeemLoyaltyDonation.read(reader)
}
