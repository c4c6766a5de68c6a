/*
 * Adapts CartDetails.CartItem.read to ResponseFieldMapper; it reads __typename and then the
 * embedded fragment from the same reader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartItemMapper :
  ResponseFieldMapper<CartDetails.CartItem> {
    override fun map(reader: ResponseReader)
        : CartDetails.CartItem {
        return CartDetails.CartItem.read(reader)
    }
}
