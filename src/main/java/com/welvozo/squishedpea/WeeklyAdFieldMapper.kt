/*
 * Maps a response reader to a GetShoppingListQuery.WeeklyAd through Apollo's ResponseFieldMapper
 * interface, with the reading done by GetShoppingListQuery.WeeklyAd.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WeeklyAdFieldMapper : ResponseFieldMapper<GetShoppingListQuery.WeeklyAd> {

    override fun map(reader: ResponseReader): GetShoppingListQuery.WeeklyAd =
        GetShoppingListQuery.WeeklyAd.RESPONSE_FIELDS.let { GetShoppingListQuery.WeeklyAd.invoke(reader) }
}
