package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetCouponsFacetsQuery.Paging

/**
 * Delegates to Paging.invoke, so a missing __typename throws here as well.
 */
class PagingMapper : ResponseFieldMapper<Paging> {
    override fun a(reader: RealResponseReader): Paging = Paging.invoke(reader)
}
