/*
 * A singleton function that builds a Category from a reader through Category's invoke;
 * FacetsCategoriesListReader hands it to readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Category

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsCategoryReader : Function1<ResponseReader, Category> {
  override fun invoke(reader: ResponseReader): Category {
    return Category.invoke(reader)
  }
}
