/*
 * Reads one list element as a nested object and lets FacetBrandReader parse it, so Brand lists are
 * built item by item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Brand

internal object FacetBrandListItemReader : Function1<ResponseReader.ListItemReader, Brand> {
  override fun invoke(reader: ResponseReader.ListItemReader): Brand {
    return reader.readObject(FacetBrandReader)
  }
}
