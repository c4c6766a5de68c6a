package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.Data

/**
 * Writes the root Data back out; it has only one field.
 */
class DataMarshaller(val data: Data) : ResponseFieldMarshaller {
    override fun a(writer: ResponseWriter) {
        // A null orderStatusV2 is written as null rather than as an empty object.
        writer.f(Data.`$fields`[0], data.orderStatusV2?.let { OrderStatusV2Marshaller(it) })
    }
}
