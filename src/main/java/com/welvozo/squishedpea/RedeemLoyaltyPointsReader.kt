/*
 * Exposes the same RedeemLoyaltyPoints parsing as a Kotlin function object, which DataMapper
 * passes to readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

class RedeemLoyaltyPointsReader : Function1<ResponseReader, RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints> {
    override fun invoke(reader: ResponseReader): RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints {
        return RedeemLoyaltyOfferMutation.RedeemLoyaltyPoints.invoke(reader)
    }
}
