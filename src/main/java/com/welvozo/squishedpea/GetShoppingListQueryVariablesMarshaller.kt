/*
 * Writes the query's arguments into an input field writer, one call per argument, in the same
 * order as the variables map.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

/**
 * Marshaller for object values and query parameter
 */
class GetShoppingListQueryVariablesMarshaller(val query: GetShoppingListQuery) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // userId is written as the ID custom scalar rather than as a plain string.
        writer.writeCustom("userId", CustomType.ID, query.userId)
        writer.a(query.serviceLocationId, "serviceLocationId")
        writer.writeString("listId", query.listId)
        if (query.sort.defined) {
            // A defined sort is written as its value's rawValue, or as null when the value is
            // null.
            writer.writeString("sort", query.sort.value?.rawValue)
        }
        writer.a(query.paginationSize, "paginationSize")
        writer.a(query.paginationStart, "paginationStart")
    }
}
