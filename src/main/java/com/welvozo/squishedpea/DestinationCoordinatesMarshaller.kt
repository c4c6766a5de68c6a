/*
 * Writes DestinationCoordinates through an Apollo ResponseWriter, pairing each property with the
 * DestinationCoordinates.FIELDS entry at the same index.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.DestinationCoordinates

class DestinationCoordinatesMarshaller(val coordinates: DestinationCoordinates) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        val `$fields` = DestinationCoordinates.FIELDS
        writer.writeString(`$fields`[0], coordinates.__typename)
        // Latitude and longitude are written as doubles, at indexes 1 and 2.
        writer.writeDouble(`$fields`[1], coordinates.latitude)
        writer.writeDouble(`$fields`[2], coordinates.longitude)
    }
}
