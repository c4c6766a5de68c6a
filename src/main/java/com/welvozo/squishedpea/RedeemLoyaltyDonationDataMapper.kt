/*
 * Turns the whole mutation response into Data by reading the nullable top-level object at
 * FIELDS[0] with RedeemLoyaltyDonationReader, so a null field gives Data with a null member.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class RedeemLoyaltyDonationDataMapper : ResponseFieldMapper<RedeemLoyaltyDonationMutation.Data> {
    public override fun map(reader: ResponseReader): RedeemLoyaltyDonationMutation.Data {
        val redeemLoyaltyDonation = reader.readObject<RedeemLoyaltyDonationMutation.RedeemLoyaltyDonation>(RedeemLoyaltyDonationMutation.Data.FIELDS[0], RedeemLoyaltyDonationReader)
        return RedeemLoyaltyDonationMutation.Data(redeemLoyaltyDonation)
    }
}
