/*
 * Maps one response object into GetServiceLocationsByIdQuery.Location1 using that class's
 * RESPONSE_FIELDS, following the same steps as Location1.invoke. It can therefore be passed
 * wherever a ResponseFieldMapper for that type is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.type.SiteInfo

class Location1Mapper : ResponseFieldMapper<GetServiceLocationsByIdQuery.Location1> {
        @Suppress("NAME_SHADOWING")
    override
    fun map(reader: ResponseReader): GetServiceLocationsByIdQuery.Location1 {
    return reader.run {
      // __typename is forced non-null with !!, so a missing value throws. The two SiteInfo fields
      // convert only non-null strings through safeValueOf and otherwise stay null. Indices 0 to 12
      // follow the order of Location1.RESPONSE_FIELDS.
      GetServiceLocationsByIdQuery.Location1(`__typename` =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[0])!!, id = readInt(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[1]), pickupLocationId =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[2]), name =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[3]), address =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[4]), city =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[5]), state =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[6]), zip =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[7]), pickupSiblingEnabled =
              readBoolean(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[8]), pickupSiblingSite =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[9])?.let{ SiteInfo.Companion.safeValueOf(it) }, site =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[10])?.let{ SiteInfo.Companion.safeValueOf(it) }, active =
              readBoolean(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[11]), storeNumber =
              readString(GetServiceLocationsByIdQuery.Location1.RESPONSE_FIELDS[12])
      )
    }
  }
}
