/*
 * Writes a cart message's cartUpdateMessages fragment into the current writer.
 * CartMessageMarshaller calls it after __typename, so both end up in the same message object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartMessageFragmentsMarshaller(
  val fragments: UpdateCartItemsMutation.CartMessage.Fragments
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeFragment(fragments.cartUpdateMessages.marshaller())
  }
}
