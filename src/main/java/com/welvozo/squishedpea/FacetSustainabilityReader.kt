/*
 * Stateless function object that builds a Sustainability with Sustainability.fromResponse;
 * FacetSustainabilityListItemReader passes it to readObject for every list element it reads.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Sustainability

internal object FacetSustainabilityReader : Function1<ResponseReader, Sustainability> {
  override fun invoke(reader: ResponseReader): Sustainability = Sustainability.fromResponse(reader)
}
