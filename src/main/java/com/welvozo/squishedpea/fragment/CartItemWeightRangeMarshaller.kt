/*
 * Writes a CartItem.WeightRange as its __typename followed by its fragment data.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartItemWeightRangeMarshaller(
    private val weightRange: CartItem.WeightRange,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            field = CartItem.WeightRange.FIELDS[0],
            value = weightRange.__typename
        )
        // The fragments marshaller runs on this same writer, not through writeObject, so its
        // output follows __typename inline.
        weightRange.fragments.marshaller().marshal(writer)
    }
}
