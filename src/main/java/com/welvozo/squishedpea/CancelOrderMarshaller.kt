package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * The constructor parameter holds a CancelOrder, so it is written using
 * CancelOrder.RESPONSE_FIELDS.
 */
class CancelOrderMarshaller(private val googleLocationDataModel: CancelOrderMutation.CancelOrder) : ResponseFieldMarshaller {

    override fun marshal(writer: ResponseWriter) {
        val fields = CancelOrderMutation.CancelOrder.RESPONSE_FIELDS

        // Writes in RESPONSE_FIELDS order, so each index must match the field it is given.
        writer.writeString(fields[0], googleLocationDataModel.typename)

        writer.writeString(fields[1], googleLocationDataModel.code)

        writer.writeString(fields[2], googleLocationDataModel.msg)

        writer.writeString(fields[3], googleLocationDataModel.result)
    }
}
