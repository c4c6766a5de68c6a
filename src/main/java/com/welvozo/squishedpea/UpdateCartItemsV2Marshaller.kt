/*
 * Writes one UpdateCartItemsV2 back out in the index order of UpdateCartItemsV2.FIELDS: the
 * __typename string, the cart object through CartMarshaller, then the message list through
 * CartMessagesWriter.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.UpdateCartItemsMutation.UpdateCartItemsV2

class UpdateCartItemsV2Marshaller(
  val updateCartItemsV2: UpdateCartItemsV2
) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    val fields = UpdateCartItemsV2.Companion.FIELDS
    writer.writeString(fields[0], updateCartItemsV2.typename)
    val cart = updateCartItemsV2.cart
    // A null cart gives a null marshaller, so the cart field is written as null.
    val cartMarshaller = cart?.let { CartMarshaller(it) }
    writer.writeObject(fields[1], cartMarshaller)
    writer.writeList(fields[2], updateCartItemsV2.cartMessages, CartMessagesWriter)
  }
}
