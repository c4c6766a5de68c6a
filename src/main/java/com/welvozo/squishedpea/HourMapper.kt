/*
 * Wraps Hour.fromResponse as a ResponseFieldMapper and adds no logic, so a null __typename still
 * throws there.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HourMapper : ResponseFieldMapper<GetStoreByNumberQuery.Hour> {
  override fun map(reader: ResponseReader): GetStoreByNumberQuery.Hour {
    return GetStoreByNumberQuery.Hour.Companion.fromResponse(reader)
  }
}
