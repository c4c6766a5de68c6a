/*
 * Writes one OrderProgress back through a ResponseWriter, property by property, in FIELDS index
 * order. Scalars go straight to the writer, nested objects get their own marshallers, and each
 * list goes to a list writer object that wraps every element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class OrderProgressMarshaller(
  private val progress: GetOrderStatusV2Query.OrderProgress,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Each FIELDS index pairs with exactly one property, so reordering FIELDS means updating these
    // indexes too.
    writer.writeString(GetOrderStatusV2Query.OrderProgress.FIELDS[0], progress.__typename)
    // A null orderState is written as a null string; otherwise its rawValue text is written.
    writer.writeString(GetOrderStatusV2Query.OrderProgress.FIELDS[1], progress.orderState?.rawValue)
    // A marshaller is built only when the nested object exists, so a missing one reaches
    // writeObject as null.
    writer.writeObject(GetOrderStatusV2Query.OrderProgress.FIELDS[2], progress.driverInfo?.let { DriverInfoMarshaller(it) })
    writer.writeObject(GetOrderStatusV2Query.OrderProgress.FIELDS[3], progress.truckCoordinates?.let { TruckCoordinatesMarshaller(it) })
    writer.writeObject(GetOrderStatusV2Query.OrderProgress.FIELDS[4], progress.destinationCoordinates?.let { DestinationCoordinatesMarshaller(it) })
    writer.writeInt(GetOrderStatusV2Query.OrderProgress.FIELDS[5], progress.stopsAway)
    writer.writeList(GetOrderStatusV2Query.OrderProgress.FIELDS[6], progress.productInfo, OrderProgressProductInfoListWriter)
    writer.writeList(GetOrderStatusV2Query.OrderProgress.FIELDS[7], progress.substitutionInfo, OrderProgressSubstitutionInfoListWriter)
    writer.writeList(GetOrderStatusV2Query.OrderProgress.FIELDS[8], progress.outOfStockInfo, OrderProgressOutOfStockInfoListWriter)
  }
}
