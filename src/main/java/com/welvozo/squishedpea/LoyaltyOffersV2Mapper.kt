/*
 * Exposes the LoyaltyOffersV2 companion invoke as a ResponseFieldMapper, so an offer can be parsed
 * wherever a mapper is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LoyaltyOffersV2Mapper : ResponseFieldMapper<GetBonusOffersListQuery.LoyaltyOffersV2> {
    override fun map(reader: ResponseReader): GetBonusOffersListQuery.LoyaltyOffersV2 =
        GetBonusOffersListQuery.LoyaltyOffersV2(reader)
}
