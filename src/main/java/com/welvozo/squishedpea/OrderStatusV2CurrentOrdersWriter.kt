/*
 * Writes every current order of a list as a nested object through CurrentOrderMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OrderStatusV2CurrentOrdersWriter : Function2<List<GetOrderStatusV2Query.CurrentOrder?>?,
    ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetOrderStatusV2Query.CurrentOrder?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null entry is passed to writeObject as null.
        value?.forEach { value_ ->
            listItemWriter.writeObject(value_?.let { CurrentOrderMarshaller(it) }
            )
        }
    }
}
