/*
 * Writes a GetShoppingListQuery.Text to a response writer as two strings: first its type name,
 * then its value.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class TextMarshaller(private val text: GetShoppingListQuery.Text) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(GetShoppingListQuery.Text.RESPONSE_FIELDS[0], text.__typename)
        // Descriptors 0 and 1 of Text.RESPONSE_FIELDS pair with the type name and the value, in
        // that order.
        writer.writeString(GetShoppingListQuery.Text.RESPONSE_FIELDS[1], text.value)
    }
}
