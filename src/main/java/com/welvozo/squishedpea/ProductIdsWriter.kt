/*
 * Writes each product id as a string element; a null list writes nothing, and null ids are passed
 * on to writeString as they are.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

object ProductIdsWriter: (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(items: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeString(it) }
    }

}
