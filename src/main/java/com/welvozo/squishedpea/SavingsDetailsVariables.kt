/*
 * Exposes the query's single variable, basketIdValue, to Apollo in two forms: a marshaller for the
 * request and a name-to-value map.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller

class SavingsDetailsVariables(
    val query: SavingsDetailsQuery
) : Operation.Variables() {
    override fun marshaller(): InputFieldMarshaller = SavingsDetailsVariablesMarshaller(query)

    /**
     * A new map is built on each call, so edits to it never reach the query.
     */
    override fun valueMap(): kotlin.collections.Map<kotlin.String, kotlin.Any?> = mutableMapOf<kotlin.String, kotlin.Any?>().apply {
        this["basketIdValue"] = query.basketIdValue
    }
}
