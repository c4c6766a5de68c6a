/*
 * Writes one CartMessage back out: __typename first under CartMessage.FIELDS[0], then the
 * cartUpdateMessages fragment fields on the same writer through CartMessageFragmentsMarshaller.
 * CartMessagesWriter builds one for each non-null list entry.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartMessageMarshaller(
  val message: UpdateCartItemsMutation.CartMessage
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    writer.writeString(UpdateCartItemsMutation.CartMessage.Companion.FIELDS[0], message.typename)
    val fragments = message.fragments
    CartMessageFragmentsMarshaller(fragments).marshal(writer)
  }
}
