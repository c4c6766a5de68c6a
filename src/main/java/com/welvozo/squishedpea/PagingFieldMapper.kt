package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Maps the paging object from the response reader.
 */
class PagingFieldMapper : ResponseFieldMapper<GetCouponsQuery.Paging> {

    override fun a(reader: RealResponseReader): GetCouponsQuery.Paging? {
        return GetCouponsQuery.Paging.fromReader(
            reader = reader
        )
    }
}
