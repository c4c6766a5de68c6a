package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.internal.response.RealResponseReader

@Suppress("NAME_SHADOWING")
class DataResponseFieldMapper : ResponseFieldMapper<GetProductsQuery.Data> {
  /**
   * The name shadowing is suppressed because the lambda's reader parameter hides the outer one.
   */
  override fun a(reader: RealResponseReader): GetProductsQuery.Data = GetProductsQuery.Data(
    products = reader.e(GetProductsQuery.Data.FIELDS[0]) { reader: ResponseReader ->
      GetProductsQuery.Products.invoke(reader)
    } as GetProductsQuery.Products?
  )
}
