/*
 * Maps a ResponseReader to a Sustainability object as a ResponseFieldMapper. It delegates all
 * parsing to Sustainability.fromResponse.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SustainabilityMapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.Sustainability> {
    override fun map(reader: ResponseReader): GetPastPurchaseProductsQuery.Sustainability {
        return GetPastPurchaseProductsQuery.Sustainability.fromResponse(reader)
    }
}
