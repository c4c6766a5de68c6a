/*
 * Turns a ResponseReader into a GetLoyaltyCardProfileQuery.LoyaltyProfile by passing the same
 * reader to that class's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoyaltyProfileMapper : ResponseFieldMapper<GetLoyaltyCardProfileQuery.LoyaltyProfile> {
    override fun map(reader: ResponseReader): GetLoyaltyCardProfileQuery.LoyaltyProfile {
        return GetLoyaltyCardProfileQuery.LoyaltyProfile(reader)
    }
}
