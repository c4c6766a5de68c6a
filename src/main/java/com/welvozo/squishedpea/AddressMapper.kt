/*
 * Turns a ResponseReader into a GetLoyaltyCardProfileQuery.Address by passing the same reader to
 * that class's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AddressMapper : ResponseFieldMapper<GetLoyaltyCardProfileQuery.Address> {
    override fun map(reader: ResponseReader): GetLoyaltyCardProfileQuery.Address {
        return GetLoyaltyCardProfileQuery.Address(reader)
    }
}
