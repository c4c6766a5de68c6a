package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds the response root by reading the loyaltyOffersV2 list, one entry at a time, through
 * LoyaltyOffersV2ItemReader.
 */
class DataMapper : ResponseFieldMapper<GetBonusOffersListQuery.Data> {
    override fun a(reader: RealResponseReader): GetBonusOffersListQuery.Data {
        return GetBonusOffersListQuery.Data(
            reader.h(
                GetBonusOffersListQuery.Data.FIELDS[0],
                LoyaltyOffersV2ItemReader
            )
        )
    }
}
