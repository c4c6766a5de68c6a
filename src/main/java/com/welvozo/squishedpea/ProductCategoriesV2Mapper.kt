/*
 * Adapts ProductCategoriesV2 parsing to the ResponseFieldMapper interface; map hands the reader to
 * fromReader, which reads the typename, the category and the child category list.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductCategoriesV2Mapper: ResponseFieldMapper<TopCategoriesQuery.ProductCategoriesV2> {
    override fun map(reader: ResponseReader): TopCategoriesQuery.ProductCategoriesV2 {
        val responseFields = TopCategoriesQuery.ProductCategoriesV2.FIELDS
       return  TopCategoriesQuery.ProductCategoriesV2.fromReader(reader)
    }
}
