/*
 * Writes an OrderStatusV2 as its type name followed by its current and pending order lists. Each
 * list goes to a list writer object that marshals every order in it.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

public class OrderStatusV2Marshaller(
  private val orderStatus: GetOrderStatusV2Query.OrderStatusV2,
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetOrderStatusV2Query.OrderStatusV2.FIELDS[0], orderStatus.__typename)
    // Index 1 holds the current orders and index 2 holds the pending orders, matching the order of
    // FIELDS.
    writer.writeList(GetOrderStatusV2Query.OrderStatusV2.FIELDS[1], orderStatus.currentOrders,
        OrderStatusV2CurrentOrdersWriter
    )
    writer.writeList(GetOrderStatusV2Query.OrderStatusV2.FIELDS[2], orderStatus.pendingOrders,
        PendingOrdersListWriter
    )
  }
}
