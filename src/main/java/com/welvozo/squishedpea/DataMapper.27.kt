package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper for the whole response, delegating to Data.invoke.
 */
class DataMapper : ResponseFieldMapper<GetWeeklyAdFlyersQuery.Data> {
  override fun a(reader: RealResponseReader) = GetWeeklyAdFlyersQuery.Data.invoke(reader)
}
