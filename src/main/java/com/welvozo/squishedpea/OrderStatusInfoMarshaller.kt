/*
 * Writes one OrderStatusInfo through a ResponseWriter, with each property stored under the FIELDS
 * entry of the same index, in index order. The cutoff, time and date values are written as plain
 * strings, and the pickup location is written as a nested object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class OrderStatusInfoMarshaller(
  private val info: GetOrderStatusV2Query.OrderStatusInfo,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[0], info.__typename)
    // serviceType goes out as its rawValue text, or as null when it is unset.
    writer.writeString(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[1], info.serviceType?.rawValue)
    writer.writeString(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[2], info.cutoffTime)
    writer.writeBoolean(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[3], info.isPastCutoff)
    writer.writeString(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[4], info.status)
    writer.writeString(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[5], info.timeStart)
    writer.writeString(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[6], info.timeEnd)
    writer.writeString(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[7], info.date)
    // PickupLocationMarshaller is created only when a pickup location is present; otherwise
    // writeObject receives null.
    writer.writeObject(GetOrderStatusV2Query.OrderStatusInfo.FIELDS[8], info.pickupLocation?.let { PickupLocationMarshaller(it) })
  }
}
