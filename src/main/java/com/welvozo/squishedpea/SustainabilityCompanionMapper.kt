/*
 * Adapts GetProductsQuery.Sustainability's invoke factory to Apollo's ResponseFieldMapper
 * interface, so a ResponseReader can be mapped into a Sustainability.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SustainabilityCompanionMapper : ResponseFieldMapper<GetProductsQuery.Sustainability> {
  override fun map(reader: ResponseReader): GetProductsQuery.Sustainability =
      GetProductsQuery.Sustainability.invoke(reader)
}
