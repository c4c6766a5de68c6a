/*
 * Builds a GetShoppingListQuery.ShoppingList from a response reader by leaving every field read to
 * ShoppingList.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ShoppingListMapper : ResponseFieldMapper<GetShoppingListQuery.ShoppingList> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.ShoppingList {
    return with (reader) {
      GetShoppingListQuery.ShoppingList.fromReader(this)
    }
  }
}
