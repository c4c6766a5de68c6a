package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Maps one address object by delegating to Address.invoke.
 */
class AddressMapper : ResponseFieldMapper<GetLoyaltyCardProfileQuery.Address> {
    override fun a(reader: RealResponseReader): GetLoyaltyCardProfileQuery.Address {
        return GetLoyaltyCardProfileQuery.Address(reader)
    }
}
