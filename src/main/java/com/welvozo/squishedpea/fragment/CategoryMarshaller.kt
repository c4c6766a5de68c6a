/*
 * Writes one Category into Apollo's ResponseWriter: its __typename, then categoryTreeId as an Int.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CategoryMarshaller(val category: CartItem.Category) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        // Both write calls use fixed indexes, so they must follow the order of
        // CartItem.Category.FIELDS.
        val fields = CartItem.Category.FIELDS
        writer.writeString(fields[0], category.__typename)
        writer.writeInt(fields[1], category.categoryTreeId)
    }
}
