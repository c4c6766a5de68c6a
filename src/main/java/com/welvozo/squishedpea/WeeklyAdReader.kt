/*
 * Builds a GetShoppingListQuery.WeeklyAd from a response reader via
 * GetShoppingListQuery.WeeklyAd.invoke; WeeklyAdListItemReader uses it for each list element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object WeeklyAdReader : Function1<ResponseReader, GetShoppingListQuery.WeeklyAd?> {

    override fun invoke(reader: ResponseReader): GetShoppingListQuery.WeeklyAd? =
        GetShoppingListQuery.WeeklyAd.RESPONSE_FIELDS.let { GetShoppingListQuery.WeeklyAd.invoke(reader) }
}
