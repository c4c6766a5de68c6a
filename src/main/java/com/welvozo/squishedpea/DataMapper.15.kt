package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Entry mapper for the whole response: reads the root productByIds object, which may be null.
 */
class DataMapper : ResponseFieldMapper<GetNutritionInfoQuery.Data> {
  override fun a(reader: RealResponseReader): GetNutritionInfoQuery.Data {
    // A missing or null productByIds yields Data with a null field rather than an error.
    val productByIds = reader.readObject<GetNutritionInfoQuery.ProductByIds>(GetNutritionInfoQuery.Data.FIELDS[0]) {
      GetNutritionInfoQuery.ProductByIds(it)
    }
    return GetNutritionInfoQuery.Data(productByIds)
  }
}
