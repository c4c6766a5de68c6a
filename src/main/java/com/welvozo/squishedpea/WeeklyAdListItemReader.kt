/*
 * Reads one response list element as a nested object and hands its reader to WeeklyAdReader to
 * build the weekly ad.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object WeeklyAdListItemReader :
    Function1<ResponseReader.ListItemReader, GetShoppingListQuery.WeeklyAd?> {

    override fun invoke(reader: ResponseReader.ListItemReader): GetShoppingListQuery.WeeklyAd? =
        reader.readObject(WeeklyAdReader)
}
