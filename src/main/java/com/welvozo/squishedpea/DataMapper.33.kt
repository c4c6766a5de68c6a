package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds Data from the single top-level field, delegating the nested object to
 * RedeemLoyaltyPointsReader.
 */
class DataMapper : ResponseFieldMapper<RedeemLoyaltyOfferMutation.Data> {
    override fun a(reader: RealResponseReader): RedeemLoyaltyOfferMutation.Data {
        return RedeemLoyaltyOfferMutation.Data(reader.e(RedeemLoyaltyOfferMutation.Data.fields[0], RedeemLoyaltyPointsReader()))
    }
}
