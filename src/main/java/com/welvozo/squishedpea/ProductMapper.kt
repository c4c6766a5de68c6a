package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Maps one products element by delegating to Product's own reader.
 */
class ProductMapper : ResponseFieldMapper<GetNutritionInfoQuery.Product> {
  override fun a(reader: RealResponseReader): GetNutritionInfoQuery.Product {
    return GetNutritionInfoQuery.Product(reader)
  }
}
