package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper for Category. It gives the same result as
 * TopCategoriesQuery.Category.fromReader.
 */
class CategoryMapper:  ResponseFieldMapper<TopCategoriesQuery.Category> {
    override fun a(reader: RealResponseReader): TopCategoriesQuery.Category {
        val responseFields = TopCategoriesQuery.Category.FIELDS
        return TopCategoriesQuery.Category.fromReader(reader)
    }
}
