/*
 * Writes a Product by putting its __typename under FIELDS[0] first and then writing the fragment
 * fields through ProductFragmentsMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ProductMarshaller(val product: GetShoppingListQuery.Product) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    with(writer) {
      writeString(GetShoppingListQuery.Product.FIELDS[0],product.__typename)
      // Passing this same writer puts the fragment output in the same object as __typename.
      ProductFragmentsMarshaller(product.fragments).marshal(this)
    }
  }
}
