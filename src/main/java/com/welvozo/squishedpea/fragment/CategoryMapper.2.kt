package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds one category from a response reader via its fromResponse.
 */
class CategoryMapper: ResponseFieldMapper<CartProduct.Category> {
    override fun a(reader: RealResponseReader): CartProduct.Category {
        return CartProduct.Category.fromResponse(reader)
    }
}
