/*
 * Writes the only Data field, FIELDS[0], as an object. When shoppingList is null, a null
 * marshaller is passed instead of a ShoppingListMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class DataMarshaller(val data: GetShoppingListQuery.Data) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    with(writer) {
      writeObject(GetShoppingListQuery.Data.FIELDS[0], data.shoppingList?.let { ShoppingListMarshaller(it) })
    }
  }
}
