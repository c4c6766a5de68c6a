/*
 * Reads each list element as a nested object and hands it to FacetSustainabilityReader, producing
 * one Sustainability per item while a Sustainability list is read.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Sustainability

internal object FacetSustainabilityListItemReader : Function1<ResponseReader.ListItemReader, Sustainability> {
  override fun invoke(reader: ResponseReader.ListItemReader): Sustainability {
    return reader.readObject(FacetSustainabilityReader)
  }
}
