package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetShoppingListInfoQuery.Data

/**
 * Same mapping as the query's own field mapper, as a standalone class.
 */
class DataMapper : ResponseFieldMapper<Data> {
    override fun a(reader: RealResponseReader): GetShoppingListInfoQuery.Data {
        return Data(
        reader.h(Data.FIELDS[0], ShoppingListInfoListItemReader))
    }
}
