/*
 * Writes a Pagination under FIELDS indices 0 to 3. __typename is written as a string, hasNextPage
 * and hasPreviousPage go through e, and totalCount goes through g. Each property is tied to its
 * index, so FIELDS and these calls must change together.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class PaginationMarshaller(val pagination: GetShoppingListQuery.Pagination) : ResponseFieldMarshaller {
  override fun marshal(writer: ResponseWriter) {
    with(writer) {
      writeString(GetShoppingListQuery.Pagination.FIELDS[0],pagination.__typename)
      e(GetShoppingListQuery.Pagination.FIELDS[1],pagination.hasNextPage)
      e(GetShoppingListQuery.Pagination.FIELDS[2],pagination.hasPreviousPage)
      g(GetShoppingListQuery.Pagination.FIELDS[3],pagination.totalCount)
    }
  }
}
