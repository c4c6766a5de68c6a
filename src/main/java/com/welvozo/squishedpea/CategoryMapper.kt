package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Category

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class CategoryMapper : ResponseFieldMapper<Category> {
  /**
   * Parsing lives in Category.invoke, so this mapper stays in step with the model automatically.
   */
  override fun a(reader: RealResponseReader): Category =  Category.invoke(reader)
}
