package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds Data from a reader; it must read the same field as Data.invoke so that both paths produce
 * equal objects.
 */
class DataMapper : ResponseFieldMapper<GetServiceLocationsByIdQuery.Data> {
        @Suppress("NAME_SHADOWING")
    override
    fun a(reader: RealResponseReader): GetServiceLocationsByIdQuery.Data {
    return reader.run {
      GetServiceLocationsByIdQuery.Data(serviceLocations =
              e(GetServiceLocationsByIdQuery.Data.RESPONSE_FIELDS[0]){ reader0: ResponseReader -> GetServiceLocationsByIdQuery.ServiceLocations.invoke(reader0) }
      )
    }
  }
}
