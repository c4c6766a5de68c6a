/*
 * Builds a GetProductsQuery Category from a response reader by handing the reader straight to
 * Category's invoke, so none of the fields are read here.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Category

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class CategoryMapper : ResponseFieldMapper<Category> {
  override fun map(reader: ResponseReader): Category =  Category.invoke(reader)
}
