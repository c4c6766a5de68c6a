/*
 * Maps one result object into GetServiceLocationsByIdQuery.Location the same way as
 * Location.invoke. It reads a required __typename, a nested location built through
 * Location1.invoke when present, and a nullable distance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class LocationMapper : ResponseFieldMapper<GetServiceLocationsByIdQuery.Location> {
        @Suppress("NAME_SHADOWING")
    override
    fun map(reader: ResponseReader): GetServiceLocationsByIdQuery.Location {
    return reader.run {
      // A missing __typename throws through !!.
      GetServiceLocationsByIdQuery.Location(`__typename` = readString(GetServiceLocationsByIdQuery.Location.RESPONSE_FIELDS[0])!!, location =
              readObject(GetServiceLocationsByIdQuery.Location.RESPONSE_FIELDS[1]){ reader0: ResponseReader -> GetServiceLocationsByIdQuery.Location1.invoke(reader0) }, distance =
              readDouble(GetServiceLocationsByIdQuery.Location.RESPONSE_FIELDS[2])
      )
    }
  }
}
