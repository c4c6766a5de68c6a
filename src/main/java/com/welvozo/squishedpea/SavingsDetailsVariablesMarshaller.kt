/*
 * Writes the query's basketIdValue as a request input under that same name. It is typed as the
 * schema's ID custom type, so the scalar adapter for ID encodes it.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

class SavingsDetailsVariablesMarshaller(
    val query: SavingsDetailsQuery
) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        with(writer) {
            writeCustom("basketIdValue", CustomType.ID, query.basketIdValue)
        }
    }
}
