package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Reads the productByIds object by delegating to its companion invoke.
 */
class ProductByIdsMapper : ResponseFieldMapper<GetNutritionInfoQuery.ProductByIds> {
  override fun a(reader: RealResponseReader): GetNutritionInfoQuery.ProductByIds {
    return GetNutritionInfoQuery.ProductByIds(reader)
  }
}
