/*
 * Writes a nullable list of weekly savings items into a list item writer, wrapping each item in
 * WeeklySavingsItemMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.SavingsDetailsQuery.WeeklySavingsItem

internal object WeeklySavingsItemsListWriter : Function2<List<WeeklySavingsItem?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: List<WeeklySavingsItem?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) {
            for (listItem in list) {
                // Each element yields one writeObject call, with null for a null item; a null list
                // yields no calls.
                listItemWriter.writeObject(listItem?.let { WeeklySavingsItemMarshaller(it) })
            }
        }
    }
}
