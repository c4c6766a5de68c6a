package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetProductsQuery.Data
import com.welvozo.squishedpea.GetProductsQuery.Products

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class DataMapper : ResponseFieldMapper<Data> {
  /**
   * Builds the root Data object, which holds only the products field.
   */
  override fun a(reader: RealResponseReader):
      Data {
    // Products may be absent in the response, so the result is nullable and passed through
    // unchanged.
    val products: Products? = reader.e(Data.FIELDS[0], DataProductsReader)
    return Data(
      products = products
    )
  }
}
