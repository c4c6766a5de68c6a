/*
 * Maps a ResponseReader to a Pagination object as a ResponseFieldMapper. It delegates all parsing
 * to Pagination.fromResponse.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaginationMapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.Pagination> {
    override fun map(reader: ResponseReader): GetPastPurchaseProductsQuery.Pagination {
        return GetPastPurchaseProductsQuery.Pagination.fromResponse(reader)
    }
}
