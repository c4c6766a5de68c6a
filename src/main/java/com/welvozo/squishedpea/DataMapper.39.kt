package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds the root Data the same way as the query's own mapper. A null root field yields Data
 * holding null.
 */
class DataMapper: ResponseFieldMapper<TopCategoriesQuery.Data> {
    override fun a(reader: RealResponseReader): TopCategoriesQuery.Data {
        val responseFields = TopCategoriesQuery.Data.FIELDS
        return TopCategoriesQuery.Data(
            reader.e(
                responseFields[0])
            {
                TopCategoriesQuery.ProductCategoriesV2.fromReader(it)
            } as TopCategoriesQuery.ProductCategoriesV2?
            )
    }
}
