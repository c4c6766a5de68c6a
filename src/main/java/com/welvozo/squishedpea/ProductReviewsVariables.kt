/*
 * Supplies the GetProductReviews variables from a query's current Input values, both as a plain
 * map and as a marshaller. id is always included, and each optional input appears only when its
 * Input is defined. A defined Input holding null yields an explicit null rather than a missing
 * key. The marshaller sends sort as its enum rawValue and userId through the ID scalar adapter.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

class ProductReviewsVariables(
  val query: GetProductReviewsQuery
) : Operation.Variables() {
  override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
    put("id", query.id)
    if (query.userId.defined) {
      put("userId", query.userId.value)
    }
    if (query.sort.defined) {
      put("sort", query.sort.value)
    }
    if (query.start.defined) {
      put("start", query.start.value)
    }
    if (query.limit.defined) {
      put("limit", query.limit.value)
    }
  }

  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("id", query.id)
      if (query.userId.defined) {
        writer.writeCustom("userId", CustomType.ID, query.userId.value)
      }
      if (query.sort.defined) {
        writer.writeString("sort", query.sort.value?.rawValue)
      }
      if (query.start.defined) {
        writer.writeInt("start", query.start.value)
      }
      if (query.limit.defined) {
        writer.writeInt("limit", query.limit.value)
      }
    }
  }
}
