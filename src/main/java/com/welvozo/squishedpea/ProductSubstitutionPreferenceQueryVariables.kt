/*
 * Supplies the query's single productId variable in two forms: written through the input
 * marshaller when the request is built, and as an insertion-ordered map. Both read query.productId
 * on each call rather than holding their own copy.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class ProductSubstitutionPreferenceQueryVariables(val query: ProductSubstitutionPreferenceQuery) : Operation.Variables() {

    override fun marshaller(): InputFieldMarshaller {

        return object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                writer.writeString("productId", query.productId)

            }
        }
    }

    override fun valueMap(): Map<String, Any?> {

        return LinkedHashMap<String, Any?>().apply {
            put("productId", query.productId)

        }
    }
}
