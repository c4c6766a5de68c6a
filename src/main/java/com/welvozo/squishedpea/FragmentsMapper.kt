/*
 * Adapts the query's Fragments parsing to the mapper interface by passing the reader on to
 * Fragments.invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FragmentsMapper : ResponseFieldMapper<GetNutritionInfoQuery.Product.Fragments> {
  override fun map(reader: ResponseReader): GetNutritionInfoQuery.Product.Fragments {
    return GetNutritionInfoQuery.Product.Fragments(reader)
  }
}
