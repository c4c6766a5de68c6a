/*
 * Writes a Lists entry as four strings, __typename, listId, listName and listType, each under the
 * FIELDS entry at index 0 to 3. The calls must stay in step with the FIELDS order.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class ListsMarshaller(val lists: GetShoppingListQuery.Lists) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    with(writer) {
      writeString(GetShoppingListQuery.Lists.FIELDS[0],lists.__typename)
      writeString(GetShoppingListQuery.Lists.FIELDS[1],lists.listId)
      writeString(GetShoppingListQuery.Lists.FIELDS[2],lists.listName)
      writeString(GetShoppingListQuery.Lists.FIELDS[3],lists.listType)
    }
  }
}
