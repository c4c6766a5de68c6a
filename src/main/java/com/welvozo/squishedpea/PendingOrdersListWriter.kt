/*
 * Writes a list of PendingOrder values item by item, wrapping each non-null order in a
 * PendingOrderMarshaller; null items are written as null objects, and a null list writes nothing.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderStatusV2Query.PendingOrder

internal object PendingOrdersListWriter : ((List<PendingOrder?>?, ResponseWriter.ListItemWriter) -> Unit) {
    override fun invoke(list: List<PendingOrder?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { pendingOrder ->
            listItemWriter.writeObject(pendingOrder?.let { PendingOrderMarshaller(it) })
        }
    }
}
