package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.Data

class DataMarshaller(val data: Data) : ResponseFieldMarshaller {
    override fun a(writer: ResponseWriter) {
        // let skips building a marshaller when orderSavings is null, so null is written for field
        // 0.
        writer.f(Data.FIELDS[0], data.orderSavings?.let { OrderSavingsMarshaller(it) })
    }
}
