package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writer for list of string in weekly ad
 */
object WeeklyAdStringListWriter : (List<String?>?, ResponseWriter.ListItemWriter) -> Unit {
    /**
     * A null list writes no items, and null entries are passed through as null strings.
     */
    override fun invoke(list: List<String?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { listItemWriter.writeString(it) }
    }
}
