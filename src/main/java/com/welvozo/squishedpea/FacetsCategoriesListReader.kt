/*
 * Reads one entry of a category list: readObject gives the nested object reader to
 * FacetsCategoryReader and returns the Category, which may be null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Category

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsCategoriesListReader : Function1<ResponseReader.ListItemReader, Category?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Category? {
    return reader.readObject(FacetsCategoryReader)
  }
}
