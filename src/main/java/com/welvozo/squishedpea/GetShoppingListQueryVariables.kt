/*
 * Exposes a GetShoppingListQuery's arguments as operation variables, both as a map and through
 * GetShoppingListQueryVariablesMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Variables for payload of paginated lists.
 */
class GetShoppingListQueryVariables(val query: GetShoppingListQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
        GetShoppingListQueryVariablesMarshaller(query).marshal(it)
    }

    /**
     * LinkedHashMap keeps the keys in the order they are put below.
     */
    override fun valueMap(): Map<String, Any?> = LinkedHashMap<String, Any?>().apply {
        put("userId", query.userId)
        put("serviceLocationId", query.serviceLocationId)
        put("listId", query.listId)
        // An undefined sort leaves the key out entirely, while a defined null is stored as null.
        if (query.sort.defined) {
            put("sort", query.sort.value)
        }
        put("paginationSize", query.paginationSize)
        put("paginationStart", query.paginationStart)
    }
}
