/*
 * Writes a CartItem.Substitute as a nested object, pairing its seven values with
 * CartItem.Substitute.FIELDS[0] to [6] in order. It is reached from CartItemMarshaller's
 * substitute field.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartItemSubstituteMarshaller(
    private val substitute: CartItem.Substitute,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            field = CartItem.Substitute.FIELDS[0],
            value = substitute.__typename
        )
        // productId is written as an Int here, while the user substitution writes its productId as
        // a String.
        writer.writeInt(
            field = CartItem.Substitute.FIELDS[1],
            value = substitute.productId
        )
        writer.writeString(
            field = CartItem.Substitute.FIELDS[2],
            value = substitute.productName
        )
        writer.writeString(
            field = CartItem.Substitute.FIELDS[3],
            value = substitute.size
        )
        writer.writeBoolean(
            field = CartItem.Substitute.FIELDS[4],
            value = substitute.substitutePref
        )
        // A null image becomes a null marshaller; otherwise CartItemImage2Marshaller writes the
        // nested image object.
        writer.writeObject(
            field = CartItem.Substitute.FIELDS[5],
            marshaller = substitute.image?.let {
                CartItemImage2Marshaller(
                    image = it
                )
            }
        )
        writer.writeInt(
            field = CartItem.Substitute.FIELDS[6],
            value = substitute.qty
        )
    }
}
