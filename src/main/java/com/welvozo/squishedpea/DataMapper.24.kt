/*
 * Reads a query result: the single Data field is read as a nested object, turned into a
 * ShoppingList by fromReader, and wrapped in Data.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<GetShoppingListQuery.Data> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.Data {
    return with (reader) {
      // The lambda receives the reader for the nested object at FIELDS[0], so fromReader works on
      // that object rather than on the outer reader.
      val shoppingList =
           reader.readObject(GetShoppingListQuery.Data.FIELDS[0]) { reader: ResponseReader ->
               with(reader) {
                 GetShoppingListQuery.ShoppingList.fromReader(this)
               }
           }
      GetShoppingListQuery.Data(
           shoppingList =
           shoppingList
      )
    }
  }
}
