/*
 * A singleton function that builds a Brand from a reader through Brand's invoke;
 * FacetsBrandsListReader hands it to readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Brand

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
object FacetsBrandReader : Function1<ResponseReader, Brand> {
  override fun invoke(reader: ResponseReader): Brand {
    return Brand.invoke(reader)
  }
}
