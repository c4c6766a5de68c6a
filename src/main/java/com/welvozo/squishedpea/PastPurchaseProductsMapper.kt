/*
 * Reads the top-level data of the past-purchases query: it reads the first response field as an
 * object through `PastPurchaseProductsV2Reader` and wraps whatever `readObject` returns in a new
 * `Data`.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PastPurchaseProductsMapper : ResponseFieldMapper<GetPastPurchaseProductsQuery.Data> {
    override fun map(reader: ResponseReader): GetPastPurchaseProductsQuery.Data {
        val pastPurchaseProductsV2 = reader.readObject(GetPastPurchaseProductsQuery.Data.RESPONSE_FIELDS[0], PastPurchaseProductsV2Reader)
        return GetPastPurchaseProductsQuery.Data(pastPurchaseProductsV2)
    }
}
