package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DataMarshaller(private val data: CancelOrderMutation.Data) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Passing null when cancelOrder is absent writes it as a null field rather than dropping
        // it.
        writer.writeObject(
            CancelOrderMutation.Data.RESPONSE_FIELDS[0],
            data.cancelOrder?.let { CancelOrderMarshaller(it) }
        )
    }
}
