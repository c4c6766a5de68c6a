/*
 * Adapts Coordinates.fromResponse to the ResponseFieldMapper interface, so a coordinates object
 * can be parsed through a mapper instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CoordinatesMapper : ResponseFieldMapper<GetStoreByNumberQuery.Coordinates> {
  override fun map(reader: ResponseReader): GetStoreByNumberQuery.Coordinates {
    return GetStoreByNumberQuery.Coordinates.Companion.fromResponse(reader)
  }
}
