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
        val `$fields` = CurrentOrder.`$fieldMarshallers`
        writer.c(`$fields`[0], order.__typename)
        writer.c(`$fields`[1], order.orderId)
        writer.c(`$fields`[2], order.date)
        writer.c(`$fields`[3], order.cutoffTime)
        writer.c(`$fields`[4], order.timeStart)
        writer.c(`$fields`[5], order.timeEnd)
        // Boolean fields go through g while strings go through c; the writer method must match
        // each field's type.
        writer.g(`$fields`[6], order.isPastCutoff)
        // Enum fields are written as their raw string, and a null enum writes null.
        writer.c(`$fields`[7], order.status?.rawValue)
        writer.c(`$fields`[8], order.serviceType?.rawValue)
        writer.g(`$fields`[9], order.primary)
        writer.c(`$fields`[10], order.basketId)
        // Field 11 is cast to CustomTypeField because serviceLocationId uses a custom scalar; the
        // cast fails if that field changes type.
        writer.a(`$fields`[11] as ResponseField.CustomTypeField, order.serviceLocationId)
        writer.c(`$fields`[12], order.createDate)
        // The nested object is only wrapped in a marshaller when present, otherwise null is
        // written.
        writer.f(`$fields`[13], order.orderStatusInfo?.let { OrderStatusInfoMarshaller(it) })
    }
}
