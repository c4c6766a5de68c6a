package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.welvozo.squishedpea.type.CustomType

/**
 * Writes the variables of a [CancelOrderMutation].
 */
class VariablesMarshaller(private val mutation: CancelOrderMutation) : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
        // Sent as the ID custom scalar to match the $basketId: ID! declaration.
        writer.writeCustom("basketId", CustomType.ID, mutation.basketId)
    }
}
