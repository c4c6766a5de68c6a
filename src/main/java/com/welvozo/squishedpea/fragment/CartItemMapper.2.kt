package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Top-level mapper. It defers to CartItem.read, so nested objects follow the same rules.
 */
class CartItemMapper : ResponseFieldMapper<CartItem> {
    override fun a(reader: RealResponseReader): CartItem {
        return CartItem.read(reader)
    }
}
