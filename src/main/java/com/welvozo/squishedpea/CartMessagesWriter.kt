/*
 * Writes the cartMessages list for UpdateCartItemsV2Marshaller, turning each message into a
 * CartMessageMarshaller in list order. A null list makes no item calls at all.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.UpdateCartItemsMutation.CartMessage

internal object CartMessagesWriter :
    (List<CartMessage?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(items: List<CartMessage?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null entries are written as null objects.
    items?.forEach { element ->
      listItemWriter.writeObject(element?.let { CartMessageMarshaller(it) })
    }
  }
}
