/*
 * Writes the product fragment by handing the fragment's own marshaller to writeFragment, so the
 * fragment decides which fields appear.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ProductFragmentsMarshaller(val fragments: GetShoppingListQuery.Product.Fragments) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeFragment(fragments.product.marshaller())
  }
}
