package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Delegates to the Sustainability companion so all read paths agree.
 */
class SustainabilityCompanionMapper : ResponseFieldMapper<GetProductsQuery.Sustainability> {
  override fun a(reader: RealResponseReader): GetProductsQuery.Sustainability =
      GetProductsQuery.Sustainability.invoke(reader)
}
