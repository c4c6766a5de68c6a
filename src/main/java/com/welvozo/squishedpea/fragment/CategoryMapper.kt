package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Exposes CartItem.Category.read as a ResponseFieldMapper so both paths parse identically.
 */
class CategoryMapper : ResponseFieldMapper<CartItem.Category> {
    override fun a(reader: RealResponseReader): CartItem.Category {
        return CartItem.Category.read(reader)
    }
}
