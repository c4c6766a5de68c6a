/*
 * Stateless function object that builds a Brand by calling Brand.fromResponse;
 * FacetBrandListItemReader passes it to readObject for each item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Brand

internal object FacetBrandReader : Function1<ResponseReader, Brand> {
  override fun invoke(reader: ResponseReader): Brand = Brand.fromResponse(reader)
}
