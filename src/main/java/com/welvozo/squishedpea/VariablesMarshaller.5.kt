package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

class VariablesMarshaller(private val data: UpdateAccountMutation) : InputFieldMarshaller {

    /**
     * Matches valueMap: an undefined Input writes nothing, and a defined null list is written as
     * null.
     */
    override fun marshal(writer: InputFieldWriter) {
        if (data.accountAttribute.defined) {
            writer.writeList(
                "accountAttribute",
                data.accountAttribute.value?.let { AttributesListWriter(it) }
            )
        }
    }
}
