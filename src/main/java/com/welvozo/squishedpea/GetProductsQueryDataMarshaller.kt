package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetProductsQuery.Data

@Suppress("FunctionName", "UNCHECKED_CAST", "LocalVariableName")
class GetProductsQueryDataMarshaller(val data: Data) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    // A null products value writes an explicit null instead of skipping the field.
    writer.writeObject(Data.FIELDS[0], data.products?.let { ProductsMarshaller(it) })
  }
}
