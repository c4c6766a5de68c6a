/*
 * Adapts GetProductsQuery.Nutrition's invoke factory to Apollo's ResponseFieldMapper interface, so
 * a ResponseReader can be mapped into a Nutrition.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class NutritionCompanionMapper : ResponseFieldMapper<GetProductsQuery.Nutrition> {
  override fun map(reader: ResponseReader): GetProductsQuery.Nutrition =
      GetProductsQuery.Nutrition.invoke(reader)
}
