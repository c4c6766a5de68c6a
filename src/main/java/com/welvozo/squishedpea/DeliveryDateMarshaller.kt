/*
 * Writes a DeliveryDate back through an Apollo ResponseWriter as three strings: typename, earliest
 * and latest.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderHistoryQuery.DeliveryDate

class DeliveryDateMarshaller(val deliveryDate: DeliveryDate) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Each index must match the order of DeliveryDate.RESPONSE_FIELDS, or a value is written
        // under the wrong field.
        writer.writeString(DeliveryDate.RESPONSE_FIELDS[0], deliveryDate.typename)
        writer.writeString(DeliveryDate.RESPONSE_FIELDS[1], deliveryDate.earliest)
        writer.writeString(DeliveryDate.RESPONSE_FIELDS[2], deliveryDate.latest)
    }
}
