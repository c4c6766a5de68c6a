package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ProductFragmentsMarshaller(
  val fragments: GetProductsQuery.Product.Fragments
) : ResponseFieldMarshaller {
  /**
   * Writes the fragment's fields into this same object, not under a nested key.
   */
  override fun a(writer: ResponseWriter) {
    writer.d(fragments.product.marshaller())
  }
}
