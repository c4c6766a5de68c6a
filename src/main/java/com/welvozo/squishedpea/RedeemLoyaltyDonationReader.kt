package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

// Reads the nested redeemLoyaltyDonation object of a response.
public object RedeemLoyaltyDonationReader :
    Function1<ResponseReader, RedeemLoyaltyDonationMutation.RedeemLoyaltyDonation> {
    /**
     * Delegates to RedeemLoyaltyDonation.read, so a missing __typename throws here as well.
     */
    public override fun invoke(reader: ResponseReader):
        RedeemLoyaltyDonationMutation.RedeemLoyaltyDonation = RedeemLoyaltyDonationMutation.RedeemLoyaltyDonation.read(reader)
}
