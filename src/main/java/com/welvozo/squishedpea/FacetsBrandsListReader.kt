/*
 * Reads one entry of a brand list: readObject gives the nested object reader to FacetsBrandReader
 * and returns the Brand, which may be null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Brand

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsBrandsListReader : Function1<ResponseReader.ListItemReader, Brand?> {
  override fun invoke(reader: ResponseReader.ListItemReader): Brand? {
    return reader.readObject(FacetsBrandReader)
  }
}
