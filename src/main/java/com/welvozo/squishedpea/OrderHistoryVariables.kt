/*
 * Supplies the query's variables to Apollo in two forms: as an input marshaller for the request
 * and as a name-to-value map.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.welvozo.squishedpea.GetOrderHistoryQuery.VariablesMarshaller

class OrderHistoryVariables(private val query: GetOrderHistoryQuery) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = VariablesMarshaller(query)

    /**
     * Builds a new map on every call with the keys cardNumber, filter and sort, and keeps null
     * values as entries.
     */
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().also { value ->
        query.let {
            value["cardNumber"] = it.cardNumber
            value["filter"] = it.filter
            value["sort"] = it.sort
        }
    }
}
