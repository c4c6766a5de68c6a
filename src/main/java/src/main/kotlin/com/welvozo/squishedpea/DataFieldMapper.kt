package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Data
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.PastPurchaseProductsV2

/**
 * Builds Data from a response by reading its single nested object field.
 */
class DataFieldMapper(): ResponseFieldMapper<Data> {
  override fun map(reader: RealResponseReader): Data {
    // The result is cast to nullable, so a missing or null object gives Data with a null
    // pastPurchaseProductsV2.
    val pastPurchaseProductsV2 = reader.readObject(Data.RESPONSE_FIELDS[0]
    , PastPurchaseProductsV2Reader) as PastPurchaseProductsV2?

    return Data(
      pastPurchaseProductsV2 = pastPurchaseProductsV2
    )
  }
}
