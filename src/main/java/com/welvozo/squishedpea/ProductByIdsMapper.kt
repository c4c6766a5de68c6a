/*
 * Wraps ProductByIds parsing in the mapper interface, passing the reader straight to the
 * ProductByIds companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductByIdsMapper : ResponseFieldMapper<GetNutritionInfoQuery.ProductByIds> {
  override fun map(reader: ResponseReader): GetNutritionInfoQuery.ProductByIds {
    return GetNutritionInfoQuery.ProductByIds(reader)
  }
}
