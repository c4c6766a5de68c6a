package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an OrderStatusInfo back out in the order of OrderStatusInfo.fields.
 */
public class OrderStatusInfoMarshaller(
  private val info: GetOrderStatusV2Query.OrderStatusInfo,
) : ResponseFieldMarshaller {
  /**
   * Indexes 0 through 8 must stay paired with their matching fields.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.c(GetOrderStatusV2Query.OrderStatusInfo.fields[0], info.__typename)
    // The service type enum is written as its raw string, or null.
    writer.c(GetOrderStatusV2Query.OrderStatusInfo.fields[1], info.serviceType?.rawValue)
    writer.c(GetOrderStatusV2Query.OrderStatusInfo.fields[2], info.cutoffTime)
    // The boolean cutoff flag uses the g writer rather than the string writer.
    writer.g(GetOrderStatusV2Query.OrderStatusInfo.fields[3], info.isPastCutoff)
    writer.c(GetOrderStatusV2Query.OrderStatusInfo.fields[4], info.status)
    writer.c(GetOrderStatusV2Query.OrderStatusInfo.fields[5], info.time_start)
    writer.c(GetOrderStatusV2Query.OrderStatusInfo.fields[6], info.time_end)
    writer.c(GetOrderStatusV2Query.OrderStatusInfo.fields[7], info.date)
    // A null pickup location writes a null marshaller.
    writer.f(GetOrderStatusV2Query.OrderStatusInfo.fields[8], info.pickup_location?.marshaller())
  }
}
