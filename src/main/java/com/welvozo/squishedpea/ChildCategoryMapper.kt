package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Standalone mapper for ChildCategory. It gives the same result as reading one list item in
 * ProductCategoriesV2.fromReader.
 */
class ChildCategoryMapper: ResponseFieldMapper<TopCategoriesQuery.ChildCategory> {
    override fun a(reader: RealResponseReader): TopCategoriesQuery.ChildCategory {
        val responseFields = TopCategoriesQuery.ChildCategory.FIELDS
        return TopCategoriesQuery.ChildCategory.fromReader(reader)
    }
}
