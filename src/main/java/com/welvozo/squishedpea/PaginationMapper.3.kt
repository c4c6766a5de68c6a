package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Parses one pagination object from the current reader position.
 */
class PaginationMapper : ResponseFieldMapper<GetSponsoredProductsQuery.Pagination> {
    override fun a(reader: RealResponseReader): GetSponsoredProductsQuery.Pagination? {
        return GetSponsoredProductsQuery.Pagination.fromReader(reader)
    }

}
