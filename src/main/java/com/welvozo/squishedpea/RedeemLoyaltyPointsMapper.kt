package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper form of the same parsing as RedeemLoyaltyPoints.invoke, for callers that expect a
 * ResponseFieldMapper.
 */
class RedeemLoyaltyPointsMapper : ResponseFieldMapper<RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints> {
    override fun a(reader: RealResponseReader): RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints {
        return RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints.invoke(reader)
    }
}
