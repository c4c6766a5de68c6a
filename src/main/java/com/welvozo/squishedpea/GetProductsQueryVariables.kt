/*
 * Exposes a GetProductsQuery's eight arguments as Apollo operation variables, both as a
 * name-to-value map and as a marshaller that writes them into the request's input fields. Both
 * paths read the same query properties under the same names, so any argument added or renamed must
 * change in both.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

class GetProductsQueryVariables(val query: GetProductsQuery) :
    Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mapOf(
      "keywords" to query.keywords,
      "start" to query.start,
      "limit" to query.limit,
      "filter" to query.filter,
      "sort" to query.sort,
      "includeSponsors" to query.includeSponsors,
      "userId" to query.userId,
      "serviceLocationId" to query.serviceLocationId
    )

  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("keywords", query.keywords)
      writer.writeInt("start", query.start)
      writer.writeInt("limit", query.limit)
      writer.writeString("filter", query.filter)
      writer.writeString("sort", query.sort)
      writer.writeBoolean("includeSponsors", query.includeSponsors)
      // userId and serviceLocationId are written through writeCustom as the custom ID scalar, not
      // with writeString like the other text arguments.
      writer.writeCustom("userId", CustomType.ID, query.userId)
      writer.writeCustom("serviceLocationId", CustomType.ID, query.serviceLocationId)
    }
  }
}
