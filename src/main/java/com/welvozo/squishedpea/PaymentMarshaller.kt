/*
 * Writes a Payment back out in this order: typename, type, then its nested info object through
 * InfoMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PaymentMarshaller(private val payment: GetOrderHistoryQuery.Payment) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(GetOrderHistoryQuery.Payment.RESPONSE_FIELDS[0], payment.typename)
        writer.writeString(GetOrderHistoryQuery.Payment.RESPONSE_FIELDS[1], payment.type)
        // A null info is written as a null object and is not wrapped in a marshaller.
        writer.writeObject(GetOrderHistoryQuery.Payment.RESPONSE_FIELDS[2], payment.info?.let { InfoMarshaller(it) })
    }
}
