/*
 * Adapts CartItem.Image parsing into a function value a reader can call, sharing one field-free
 * instance through the companion object.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

class CartItemUserSubstitutionImageReader : (ResponseReader) -> CartItem.Image? {
    override fun invoke(reader: ResponseReader): CartItem.Image? {
        return CartItem.Image.invoke(reader)
    }

    companion object {
        val instance: CartItemUserSubstitutionImageReader = CartItemUserSubstitutionImageReader()
    }
}
