/*
 * Builds a GetShoppingListQuery.Lists from a response reader by leaving all field reading to
 * Lists.fromReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class ListsMapper : ResponseFieldMapper<GetShoppingListQuery.Lists> {
  override fun map(reader: ResponseReader): GetShoppingListQuery.Lists {
    return with (reader) {
      GetShoppingListQuery.Lists.fromReader(this)
    }
  }
}
