package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetCouponsCountQuery.Paging

/**
 * Builds a Paging object from one response object.
 */
class PagingResponseFieldMapper : ResponseFieldMapper<Paging> {
  public override fun a(reader: RealResponseReader): Paging = Paging(reader)
}
