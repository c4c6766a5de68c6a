/*
 * Writes a given SavingsLineItem's three fields to a response writer, giving the same output as
 * the fragment's own marshaller.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class SavingsLineItemMarshaller : ResponseFieldMarshaller {
    private lateinit var savingsLineItem: SavingsLineItem

    constructor(savingsLineItem: SavingsLineItem) {
        this.savingsLineItem = savingsLineItem
    }

    override fun marshal(writer: ResponseWriter) {
        // The indices must follow SavingsLineItem.fields: type name, then display text, then
        // value.
        val fields = SavingsLineItem.fields
        val field = fields[0]
        writer.writeString(field, savingsLineItem.__typename)
        writer.writeString(fields[1], savingsLineItem.displayText)
        writer.writeDouble(fields[2], savingsLineItem.value)
    }
}
