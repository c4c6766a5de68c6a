/*
 * Adapts the RedeemLoyaltyPoints companion invoke to Apollo's ResponseFieldMapper, for code that
 * expects a mapper rather than a function.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class RedeemLoyaltyPointsMapper : ResponseFieldMapper<RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints> {
    override fun map(reader: ResponseReader): RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints {
        return RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints.invoke(reader)
    }
}
