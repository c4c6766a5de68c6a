package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds a whole CartProduct from a response reader through CartProduct.fromResponse.
 */
class CartProductMapper: ResponseFieldMapper<CartProduct> {
    override fun a(reader: RealResponseReader): CartProduct {
        return CartProduct.fromResponse(reader)
    }
}
