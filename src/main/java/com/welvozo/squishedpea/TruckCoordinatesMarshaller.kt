/*
 * Writes one truck position into an Apollo response writer as a typename string plus latitude and
 * longitude doubles.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class TruckCoordinatesMarshaller(
  private val truckCoordinates: GetOrderStatusV2Query.TruckCoordinates,
) : ResponseFieldMarshaller {
  public override fun marshal(writer: ResponseWriter) {
    // Indices 0 to 2 pair each value with its descriptor in FIELDS, and the writes follow that
    // array's order.
    writer.writeString(GetOrderStatusV2Query.TruckCoordinates.FIELDS[0], truckCoordinates.__typename)
      writer.writeDouble(GetOrderStatusV2Query.TruckCoordinates.FIELDS[1], truckCoordinates.latitude)
      writer.writeDouble(GetOrderStatusV2Query.TruckCoordinates.FIELDS[2], truckCoordinates.longitude)
  }
}
