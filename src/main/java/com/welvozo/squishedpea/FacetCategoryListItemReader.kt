/*
 * Turns one list element into a Category by reading it as an object, with FacetCategoryReader
 * parsing that object's fields for every item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Category

internal object FacetCategoryListItemReader : Function1<ResponseReader.ListItemReader, Category> {
  override fun invoke(reader: ResponseReader.ListItemReader): Category {
    return reader.readObject(FacetCategoryReader)
  }
}
