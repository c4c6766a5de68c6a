package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class WeeklyAdFieldMapper : ResponseFieldMapper<GetShoppingListQuery.WeeklyAd> {

    /**
     * Unlike WeeklyAdReader, this returns a non-null WeeklyAd built by WeeklyAd.invoke.
     */
    override fun map(reader: RealResponseReader): GetShoppingListQuery.WeeklyAd =
        GetShoppingListQuery.WeeklyAd.RESPONSE_FIELDS.let { GetShoppingListQuery.WeeklyAd.invoke(reader) }
}
