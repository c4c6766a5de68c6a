/*
 * Maps the serviceLocations object into GetServiceLocationsByIdQuery.ServiceLocations, matching
 * ServiceLocations.invoke. It reads the required __typename, then the locations list, building
 * each item through Location.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ServiceLocationsMapper : ResponseFieldMapper<GetServiceLocationsByIdQuery.ServiceLocations> {
        @Suppress("NAME_SHADOWING")
    override
    fun map(reader: ResponseReader): GetServiceLocationsByIdQuery.ServiceLocations {
    return reader.run {
      // A null list stays null, and !! throws when __typename is missing.
      GetServiceLocationsByIdQuery.ServiceLocations(`__typename` =
              readString(GetServiceLocationsByIdQuery.ServiceLocations.RESPONSE_FIELDS[0])!!, locations =
              readList(GetServiceLocationsByIdQuery.ServiceLocations.RESPONSE_FIELDS[1]){ listItemReader: ResponseReader.ListItemReader -> listItemReader.readObject { reader0: ResponseReader -> GetServiceLocationsByIdQuery.Location.invoke(reader0)
          }
      })
    }
  }
}
