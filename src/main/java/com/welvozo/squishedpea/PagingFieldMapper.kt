package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps the paging object from the response reader.
 */
class PagingFieldMapper : ResponseFieldMapper<GetCouponsQuery.Paging> {

    override fun map(reader: ResponseReader): GetCouponsQuery.Paging {
        return GetCouponsQuery.Paging.fromReader(
            reader = reader
        )
    }
}
