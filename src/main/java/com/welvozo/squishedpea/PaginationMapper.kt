package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds a Pagination from the reader by passing it straight to Pagination.fromResponse.
 */
class PaginationMapper :
    ResponseFieldMapper<GetPastPurchaseProductsQuery.Pagination> {
    override fun a(reader: RealResponseReader): GetPastPurchaseProductsQuery.Pagination {
        return GetPastPurchaseProductsQuery.Pagination.fromResponse(reader)
    }
}
