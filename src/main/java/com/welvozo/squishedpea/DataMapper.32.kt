package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds Data from the top-level field, delegating the nested object to
 * RedeemLoyaltyDonationReader.
 */
public class DataMapper() : ResponseFieldMapper<RedeemLoyaltyDonationsMutation.Data> {

    override fun `a`(reader: RealResponseReader): RedeemLoyaltyDonationsMutation.Data {
        // Result is null when the response carries no redeemLoyaltyDonation object.
        val redeemLoyaltyDonation = reader.e<RedeemLoyaltyDonationsMutation.RedeemLoyaltyDonation>(RedeemLoyaltyDonationsMutation.Data.RESPONSE_FIELDS[0], RedeemLoyaltyDonationReader())

        return RedeemLoyaltyDonationsMutation.Data(
                redeemLoyaltyDonation = redeemLoyaltyDonation
        )
    }
}
