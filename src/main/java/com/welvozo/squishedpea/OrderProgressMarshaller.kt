package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes an OrderProgress back out field by field, in the order of OrderProgress.fields.
 */
public class OrderProgressMarshaller(
  private val progress: GetOrderStatusV2Query.OrderProgress,
) : ResponseFieldMarshaller {
  /**
   * Each index must match the field it writes; reordering fields breaks the pairing.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.c(GetOrderStatusV2Query.OrderProgress.fields[0], progress.__typename)
    // Enum state is written as its raw string, or null when absent.
    writer.c(GetOrderStatusV2Query.OrderProgress.fields[1], progress.orderState?.rawValue)
    // Nested objects pass a null marshaller when the value is null.
    writer.f(GetOrderStatusV2Query.OrderProgress.fields[2], progress.driverInfo?.marshaller())
    writer.f(GetOrderStatusV2Query.OrderProgress.fields[3], progress.truckCoordinates?.marshaller())
    writer.f(GetOrderStatusV2Query.OrderProgress.fields[4], progress.destinationCoordinates?.marshaller())
    writer.e(GetOrderStatusV2Query.OrderProgress.fields[5], progress.stopsAway)
    // List fields use a per-element writer to emit each item.
    writer.b(GetOrderStatusV2Query.OrderProgress.fields[6], progress.product_info, OrderProgressProductInfoListWriter)
    writer.b(GetOrderStatusV2Query.OrderProgress.fields[7], progress.substitution_info, OrderProgressSubstitutionInfoListWriter)
    writer.b(GetOrderStatusV2Query.OrderProgress.fields[8], progress.out_of_stock_info, OrderProgressOutOfStockInfoListWriter)
  }
}
