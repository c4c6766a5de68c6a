/*
 * Writes a Seller back out as six string fields, each matched by position with an entry in
 * Seller's RESPONSE_FIELDS list.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SellerMarshaller(private val seller: GetOrderHistoryQuery.Seller) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indices 0 through 5 must follow the order of RESPONSE_FIELDS, so adding or reordering a
        // Seller field means renumbering these writes.
        writer.writeString(GetOrderHistoryQuery.Seller.RESPONSE_FIELDS[0], seller.typename)
        writer.writeString(GetOrderHistoryQuery.Seller.RESPONSE_FIELDS[1], seller.id)
        writer.writeString(GetOrderHistoryQuery.Seller.RESPONSE_FIELDS[2], seller.name)
        writer.writeString(GetOrderHistoryQuery.Seller.RESPONSE_FIELDS[3], seller.customerServiceEmail)
        writer.writeString(GetOrderHistoryQuery.Seller.RESPONSE_FIELDS[4], seller.city)
        writer.writeString(GetOrderHistoryQuery.Seller.RESPONSE_FIELDS[5], seller.state)
    }
}
