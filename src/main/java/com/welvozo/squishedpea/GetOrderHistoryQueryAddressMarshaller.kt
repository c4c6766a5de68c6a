/*
 * Writes one Address back out through a ResponseWriter, pairing each property with its slot in
 * Address.RESPONSE_FIELDS.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class GetOrderHistoryQueryAddressMarshaller(
  private val `address`: GetOrderHistoryQuery.Address
) : ResponseFieldMarshaller {
  /**
   * All six values, including the type name at index 0, go out as strings. Each index must match
   * the property's position in RESPONSE_FIELDS, or a value would be written under another field's
   * name.
   */
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(GetOrderHistoryQuery.Address.RESPONSE_FIELDS[0], address.typename)
    writer.writeString(GetOrderHistoryQuery.Address.RESPONSE_FIELDS[1], address.city)
    writer.writeString(GetOrderHistoryQuery.Address.RESPONSE_FIELDS[2], address.zip)
    writer.writeString(GetOrderHistoryQuery.Address.RESPONSE_FIELDS[3], address.state)
    writer.writeString(GetOrderHistoryQuery.Address.RESPONSE_FIELDS[4], address.addressLine1)
    writer.writeString(GetOrderHistoryQuery.Address.RESPONSE_FIELDS[5], address.country)
  }
}
