package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Paging

/**
 * Maps one Paging object from the response reader by delegating to Paging.fromResponse.
 */
class PagingMapper : ResponseFieldMapper<Paging> {
  override fun a(reader: RealResponseReader): Paging = Paging.fromResponse(reader)
}
