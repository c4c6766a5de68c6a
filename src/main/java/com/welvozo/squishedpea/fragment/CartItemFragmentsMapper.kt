/*
 * Adapts CartDetails.CartItem.Fragments.read to ResponseFieldMapper, so the nested cart-item
 * fragment can be parsed through a mapper instance.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartItemFragmentsMapper :
  ResponseFieldMapper<CartDetails.CartItem.Fragments> {
    override fun map(reader: ResponseReader)
        : CartDetails.CartItem.Fragments {
        return CartDetails.CartItem.Fragments.read(reader)
    }
}
