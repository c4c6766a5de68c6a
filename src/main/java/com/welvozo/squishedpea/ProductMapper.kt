/*
 * Exposes Product parsing through the mapper interface by passing the reader to the Product
 * companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ProductMapper : ResponseFieldMapper<GetNutritionInfoQuery.Product> {
  override fun map(reader: ResponseReader): GetNutritionInfoQuery.Product {
    return GetNutritionInfoQuery.Product(reader)
  }
}
