/*
 * Maps a ResponseReader to a PastPurchaseProductsV2 object as a ResponseFieldMapper. It delegates
 * all parsing to PastPurchaseProductsV2.fromResponse.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PastPurchaseProductsV2Mapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.PastPurchaseProductsV2> {
    override fun map(reader: ResponseReader): GetPastPurchaseProductsQuery.PastPurchaseProductsV2 {
        return GetPastPurchaseProductsQuery.PastPurchaseProductsV2.fromResponse(reader)
    }
}
