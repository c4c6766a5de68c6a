/*
 * Writes one OrderHistory back through a ResponseWriter, starting with its typename and then
 * writing each of the three order-history variants as a fragment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class OrderHistoryMarshaller(private val orderHistory: GetOrderHistoryQuery.OrderHistory) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Index 0 of RESPONSE_FIELDS is paired with typename, so this index must stay in step with
        // that list's order.
        writer.writeString(GetOrderHistoryQuery.OrderHistory.RESPONSE_FIELDS[0], orderHistory.typename)
        // A null variant is passed as null instead of being wrapped in a marshaller.
        writer.writeFragment(orderHistory.asInStoreOrderHistory?.let { GetOrderHistoryQueryAsInStoreOrderHistoryMarshaller(it) })
        writer.writeFragment(orderHistory.asDirectOrderHistory?.let { GetOrderHistoryQueryAsDirectOrderHistoryMarshaller(it) })
        writer.writeFragment(orderHistory.asMarketPlaceOrderHistory?.let { GetOrderHistoryQueryAsMarketPlaceOrderHistoryMarshaller(it) })
    }
}
