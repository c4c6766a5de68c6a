package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.type.SiteInfo

/**
 * A separate mapper for Location1 that has to keep the same field order and enum handling as
 * Location1.invoke.
 */
class Location1Mapper : ResponseFieldMapper<GetServiceLocationsByIdQuery.Location1> {
        @Suppress("NAME_SHADOWING")
    override
    /**
     * Reads fields by RESPONSE_FIELDS index; if a field is added to the query, both the array and
     * this constructor call must be updated together.
     */
    fun a(reader: RealResponseReader): GetServiceLocationsByIdQuery.Location1 {
    return reader.run {
      GetServiceLocationsByIdQuery.Location1(`__typename` =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[0])!!, id = b(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[1]), pickupLocationId =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[2]), name =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[3]), address =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[4]), city =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[5]), state =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[6]), zip =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[7]), pickupSiblingEnabled =
              c(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[8]), pickupSiblingSite =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[9])?.let{ SiteInfo.Companion.safeValueOf(it) }, site =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[10])?.let{ SiteInfo.Companion.safeValueOf(it) }, active =
              c(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[11]), storeNumber =
              g(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[12])
      )
    }
  }
}
