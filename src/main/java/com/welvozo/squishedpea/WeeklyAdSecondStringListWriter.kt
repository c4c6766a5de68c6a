/*
 * Writes a nullable list of nullable strings as list items, and WeeklyAdMarshaller uses it for
 * field34.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Object for string list writer
 */
object WeeklyAdSecondStringListWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing, and each null element is still written as one item.
        list?.forEach { listItemWriter.writeString(it) }
    }
}
