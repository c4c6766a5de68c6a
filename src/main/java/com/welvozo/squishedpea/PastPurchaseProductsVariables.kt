/*
 * Supplies the variables of `GetPastPurchaseProductsQuery` by reading five properties off the
 * query at each call. `valueMap` exposes the values as they are held, while `marshaller` writes
 * them into the request in the GraphQL input format.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

class PastPurchaseProductsVariables(private val query: GetPastPurchaseProductsQuery) : Operation.Variables() {

    override fun valueMap(): Map<String, Any?> {
        // `LinkedHashMap` keeps the keys in insertion order, the same order the marshaller writes
        // them.
        val valueMap = LinkedHashMap<String, Any?>()
        valueMap["period"] = query.period
        valueMap["pagination"] = query.pagination
        valueMap["filter"] = query.filter
        valueMap["sort"] = query.sort
        valueMap["serviceLocationId"] = query.serviceLocationId
        return valueMap
    }

    override fun marshaller(): InputFieldMarshaller = object: InputFieldMarshaller {
        override fun marshal(writer: InputFieldWriter) {
            // The map holds the enum itself, but the request gets its raw string.
            writer.writeString("period", query.period.rawValue)
            // `pagination` writes its own nested fields through its own marshaller.
            writer.writeObject("pagination", query.pagination.marshaller())
            writer.writeString("filter", query.filter)
            writer.writeString("sort", query.sort)
            // Written through the `CustomType.ID` adapter rather than as a plain string.
            writer.writeCustom("serviceLocationId", CustomType.ID, query.serviceLocationId)
        }
    }
}
