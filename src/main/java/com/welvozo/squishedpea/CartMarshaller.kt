/*
 * Writes one Cart back into response form: its __typename under Cart.FIELDS[0], then the
 * cartDetails fragment fields through CartFragmentsMarshaller on the same writer.
 * UpdateCartItemsV2Marshaller creates it only for a non-null cart.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartMarshaller(
  val cart: UpdateCartItemsMutation.Cart
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(UpdateCartItemsMutation.Cart.Companion.FIELDS[0], cart.typename)
    val fragments = cart.fragments
    CartFragmentsMarshaller(fragments).marshal(writer)
  }
}
