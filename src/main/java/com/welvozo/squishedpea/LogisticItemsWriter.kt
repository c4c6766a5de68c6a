/*
 * Writes a list of items into a ResponseWriter list, turning each entry into an ItemMarshaller;
 * LogisticMarshaller passes its shared instance to writeList.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderHistoryQuery.Item

internal class LogisticItemsWriter : Function2<List<Item?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<Item?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no elements at all.
        if (items != null) {
            for (item in items) {
                // A null entry is still written, as a null object, so the remaining items keep
                // their positions.
                listItemWriter.writeObject(item?.let { operation -> ItemMarshaller(operation) })
            }
        }
    }
    
    companion object {
        val instance:LogisticItemsWriter = LogisticItemsWriter()
    }
}
