/*
 * Wraps Service.fromResponse in a ResponseFieldMapper, passing the reader straight through with no
 * extra checks or defaults.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ServiceMapper : ResponseFieldMapper<GetStoreByNumberQuery.Service> {
  override fun map(reader: ResponseReader): GetStoreByNumberQuery.Service {
    return GetStoreByNumberQuery.Service.Companion.fromResponse(reader)
  }
}
