/*
 * Adapts ChildCategory parsing to the ResponseFieldMapper interface by handing the reader straight
 * to TopCategoriesQuery.ChildCategory.fromReader, which reads every field.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ChildCategoryMapper: ResponseFieldMapper<TopCategoriesQuery.ChildCategory> {
    override fun map(reader: ResponseReader): TopCategoriesQuery.ChildCategory {
        val responseFields = TopCategoriesQuery.ChildCategory.FIELDS
        return TopCategoriesQuery.ChildCategory.fromReader(reader)
    }
}
