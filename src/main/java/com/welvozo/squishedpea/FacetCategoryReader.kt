/*
 * Stateless function object that builds a Category through Category.fromResponse;
 * FacetCategoryListItemReader hands it to readObject for each list element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Category

internal object FacetCategoryReader : Function1<ResponseReader, Category> {
  override fun invoke(reader: ResponseReader): Category = Category.fromResponse(reader)
}
