/*
 * Builds the GraphQL variable map for a weekly ad items query from the fields of a
 * GetWeeklyAdItemsQuery. storeNumber, flyerId and categories are always put in the map.
 * paginationSize, paginationStart, sort and keyword are put in only when defined. Writing the
 * variables to the request is left to a separate marshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class GetWeeklyAdItemsQueryVariables(
  val query: GetWeeklyAdItemsQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> =
      mutableMapOf<String, Any?>().apply {
    put("storeNumber", query.storeNumber)
    put("flyerId", query.flyerId)
    // An undefined optional input leaves its key out of the map, which is not the same as sending
    // it with a null value.
    if(query.paginationSize.defined) {
      put("paginationSize", query.paginationSize.value)
    }
    if(query.paginationStart.defined) {
      put("paginationStart", query.paginationStart.value)
    }
    put("categories", query.categories)
    if(query.sort.defined) {
      put("sort", query.sort.value)
    }
    if(query.keyword.defined) {
      put("keyword", query.keyword.value)
    }
  }

  override fun marshaller(): InputFieldMarshaller = GetWeeklyAdItemsQueryVariablesMarshaller(query)
}
