/*
 * Reads one weeklyAdIds list element as a string for ShoppingListInfo.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

object WeeklyAdIdsReader : (ResponseReader.ListItemReader) -> String {
    override fun invoke(reader: ResponseReader.ListItemReader): String {
        return reader.readString()
    }

}
