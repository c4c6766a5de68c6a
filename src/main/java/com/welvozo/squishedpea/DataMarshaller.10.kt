package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DataMarshaller(
  val data: UpdateCartItemsMutation.Data
) : ResponseFieldMarshaller {
  override fun a(writer: ResponseWriter) {
    // A null payload writes a null object value for updateCartItemsV2 and does not skip the key.
    writer.f(UpdateCartItemsMutation.Data.Companion.FIELDS[0], data.updateCartItemsV2?.let { UpdateCartItemsV2Marshaller(it) })
  }
}
