package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val query: GetOrderHistoryQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // The names written here must match the keys used in valueMap and the query's variable
        // names.
        writer.writeString("cardNumber", query.cardNumber)
        // Each filter is written by its raw value; a missing entry is written as null.
        writer.writeList("filter") { listItemWriter ->
            for (value in query.filter) {
                listItemWriter.writeString(value?.rawValue)
            }
        }
        writer.writeString("sort", query.sort.rawValue)
    }
}
