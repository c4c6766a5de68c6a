/*
 * Serializes a Logistic into a ResponseWriter in the index order of Logistic.RESPONSE_FIELDS: two
 * strings, three nested objects, then the item and payment lists. Nested objects go to their own
 * marshallers, and lists go to the shared writer instances, which build per-element marshallers in
 * turn.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderHistoryQuery.Logistic

class LogisticMarshaller(val logistic: Logistic) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(Logistic.RESPONSE_FIELDS[0], logistic.typename)
        writer.writeString(Logistic.RESPONSE_FIELDS[1], logistic.status)
        // Each nested object that is null is written as a null marshaller, so writeObject receives
        // null instead of an empty object.
        writer.writeObject(Logistic.RESPONSE_FIELDS[2], logistic.deliveryDate?.let { deliveryDate -> 
                    DeliveryDateMarshaller(deliveryDate)
                })
        writer.writeObject(Logistic.RESPONSE_FIELDS[3], logistic.seller?.let { seller -> 
                    SellerMarshaller(seller)
                })
        writer.writeObject(Logistic.RESPONSE_FIELDS[4], logistic.customer?.let { customer -> 
                    GetOrderHistoryQueryCustomerMarshaller(customer)
                })
        // Both lists are handed to function objects that handle a null list and null entries
        // themselves.
        writer.writeList(Logistic.RESPONSE_FIELDS[5], logistic.items, LogisticItemsWriter.instance)
        writer.writeList(Logistic.RESPONSE_FIELDS[6], logistic.payments, LogisticPaymentsWriter.instance)
    }
}
