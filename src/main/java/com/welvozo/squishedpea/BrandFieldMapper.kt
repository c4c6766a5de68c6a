/*
 * Adapts Apollo's ResponseFieldMapper interface for Brand by handing the whole reader to
 * Brand.fromResponse, adding no parsing of its own.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Brand

class BrandFieldMapper(): ResponseFieldMapper<Brand> {
  override fun map(reader: ResponseReader): Brand {
    return Brand.fromResponse(reader)
  }
}
