/*
 * Writes a CartItem.UserSubstitution as a nested object for CartItemMarshaller's FIELDS[13]. Its
 * five values are paired with UserSubstitution.FIELDS[0] to [4] in that order.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

class CartItemUserSubstitutionMarshaller(
    private val substitution: CartItem.UserSubstitution,
) : ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.writeString(
            field = CartItem.UserSubstitution.FIELDS[0],
            value = substitution.__typename
        )
        writer.writeString(
            field = CartItem.UserSubstitution.FIELDS[1],
            value = substitution.productId
        )
        writer.writeString(
            field = CartItem.UserSubstitution.FIELDS[2],
            value = substitution.productName
        )
        // The image sits between productName and size because FIELDS[3] is its descriptor. A null
        // image passes a null marshaller; otherwise CartItemImageMarshaller writes it.
        writer.writeObject(
            field = CartItem.UserSubstitution.FIELDS[3],
            marshaller = substitution.image?.let {
                CartItemImageMarshaller(
                    image = it
                )
            }
        )
        writer.writeString(
            field = CartItem.UserSubstitution.FIELDS[4],
            value = substitution.size
        )
    }
}
