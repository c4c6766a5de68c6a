/*
 * Parses a CartItem.UserSubstitution from a ResponseReader by delegating entirely to
 * CartItem.UserSubstitution.invoke, adding no logic of its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartItemUserSubstitutionMapper : ResponseFieldMapper<CartItem.UserSubstitution> {
    override fun map(reader: ResponseReader): CartItem.UserSubstitution {
        return CartItem.UserSubstitution.invoke(reader)
    }
}
