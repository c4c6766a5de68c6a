/*
 * Writes a Customer as two strings followed by its nested address object, in RESPONSE_FIELDS index
 * order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GetOrderHistoryQueryCustomerMarshaller(
  private val `customer`: GetOrderHistoryQuery.Customer
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetOrderHistoryQuery.Customer.RESPONSE_FIELDS[0], customer.typename)
    writer.writeString(GetOrderHistoryQuery.Customer.RESPONSE_FIELDS[1], customer.email)
    // When address is null, let yields null and writeObject receives no marshaller. Otherwise
    // GetOrderHistoryQueryAddressMarshaller writes the nested fields.
    writer.writeObject(GetOrderHistoryQuery.Customer.RESPONSE_FIELDS[2], customer.address?.let { GetOrderHistoryQueryAddressMarshaller(it) })
  }
}
