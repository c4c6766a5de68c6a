/*
 * Writes a cart's cartDetails fragment through a ResponseWriter. CartMarshaller calls it after
 * writing __typename, so the fragment's fields land in the same cart object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartFragmentsMarshaller(
  val fragments: UpdateCartItemsMutation.Cart.Fragments
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeFragment(fragments.cartDetails.marshaller())
  }
}
