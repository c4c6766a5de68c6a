package com.welvozo.squishedpea

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.CurrentOrder

class CurrentOrderMarshaller(val order: CurrentOrder) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indices into this array must match the field order declared on CurrentOrder; reordering
        // writes shifts every value.
        val `$fields` = CurrentOrder.FIELDS
        writer.writeString(`$fields`[0], order.__typename)
        writer.writeString(`$fields`[1], order.orderId)
        writer.writeString(`$fields`[2], order.date)
        writer.writeString(`$fields`[3], order.cutoffTime)
        writer.writeString(`$fields`[4], order.timeStart)
        writer.writeString(`$fields`[5], order.timeEnd)
        // Boolean fields go through g while strings go through c; the writer method must match
        // each field's type.
        writer.writeBoolean(`$fields`[6], order.isPastCutoff)
        // Enum fields are written as their raw string, and a null enum writes null.
        writer.writeString(`$fields`[7], order.status?.rawValue)
        writer.writeString(`$fields`[8], order.serviceType?.rawValue)
        writer.writeBoolean(`$fields`[9], order.primary)
        writer.writeString(`$fields`[10], order.basketId)
        // Field 11 is cast to CustomTypeField because serviceLocationId uses a custom scalar; the
        // cast fails if that field changes type.
        writer.a(`$fields`[11] as ResponseField.CustomTypeField, order.serviceLocationId)
        writer.writeString(`$fields`[12], order.createDate)
        // The nested object is only wrapped in a marshaller when present, otherwise null is
        // written.
        writer.writeObject(`$fields`[13], order.orderStatusInfo?.let { OrderStatusInfoMarshaller(it) })
    }
}
