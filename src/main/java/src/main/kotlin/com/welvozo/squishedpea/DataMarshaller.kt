package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.Data

/**
 * Writes Data's one object field; a null pastPurchaseProductsV2 passes a null marshaller.
 */
class DataMarshaller(val data: Data): ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // Index 0 must be the same field that DataFieldMapper reads, so the two stay symmetric.
    writer.writeObject(Data.RESPONSE_FIELDS[0], data.pastPurchaseProductsV2?.marshaller())
  }
}
