/*
 * Exposes Facets parsing through Apollo's ResponseFieldMapper interface; map forwards the reader
 * untouched to Facets.fromResponse and returns whatever that builds.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Facets

class FacetsFieldMapper(): ResponseFieldMapper<Facets> {
  override fun map(reader: ResponseReader): Facets {
    return Facets.fromResponse(reader)
  }
}
