package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ProductMarshaller(
  val product: GetProductsQuery.Product
) : ResponseFieldMarshaller {
  /**
   * Only the typename is a field of its own; the rest comes from the fragment.
   */
  override fun a(writer: ResponseWriter) {
    writer.c(GetProductsQuery.Product.FIELDS[0], product.typename)
    // The fragment's own fields are written inline by the fragments marshaller
    ProductFragmentsMarshaller(product.fragments).a(writer)
  }
}
