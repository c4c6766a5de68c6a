/*
 * Serializes the mutation's cartItems variable. VariablesMarshaller passes it to writeList, and it
 * writes each CartItem as an object through that item's own marshaller, in list order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldWriter

class CartItemsWriter(
  val mutation: UpdateCartItemsMutation
) : (InputFieldWriter.ListItemWriter) -> Unit {
  override fun invoke(listItemWriter: InputFieldWriter.ListItemWriter) {
    // An empty list writes no items.
    mutation.cartItems.forEach { item ->
      val element = item
      listItemWriter.writeObject(element.marshaller())
    }
  }
}
