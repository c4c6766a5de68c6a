/*
 * Exposes Paging.invoke as a ResponseFieldMapper, reading one Paging object from the reader given
 * to each map call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Paging

class PagingMapper : ResponseFieldMapper<Paging> {
    override fun map(reader: ResponseReader): Paging = Paging.invoke(reader)
}
