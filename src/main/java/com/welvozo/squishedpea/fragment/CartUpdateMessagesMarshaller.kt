/*
 * Writes a CartUpdateMessages back to a ResponseWriter, reversing what
 * CartUpdateMessages.fromReader reads.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartUpdateMessagesMarshaller(private val cartUpdateMessages: CartUpdateMessages) :
    ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Indices 0 to 3 must match the FIELDS order that fromReader uses; moving a field on one
        // side only would pair values with the wrong fields.
        val FIELDS = CartUpdateMessages.FIELDS
        writer.writeString(FIELDS[0], cartUpdateMessages.typename)
        writer.writeInt(FIELDS[1], cartUpdateMessages.productId)
        writer.writeString(FIELDS[2], cartUpdateMessages.msg)
        writer.writeString(FIELDS[3], cartUpdateMessages.code)
    }
}
