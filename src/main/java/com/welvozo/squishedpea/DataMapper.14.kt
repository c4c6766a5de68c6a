package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds the root Data. The profile stays null when the loyaltyProfile field is null in the
 * response.
 */
class DataMapper : ResponseFieldMapper<GetLoyaltyCardProfileQuery.Data> {
    override fun a(reader: RealResponseReader): GetLoyaltyCardProfileQuery.Data {
        // Uses the same FIELDS entry as Data's marshaller, so reading and writing agree on the
        // field name and its argument.
        val loyaltyProfile = reader.e(GetLoyaltyCardProfileQuery.Data.FIELDS[0]) { profileReader ->
            GetLoyaltyCardProfileQuery.LoyaltyProfile(profileReader)
        }
        return GetLoyaltyCardProfileQuery.Data(loyaltyProfile)
    }
}
