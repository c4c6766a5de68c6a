/*
 * Builds a whole CartProduct from a response reader by delegating directly to
 * CartProduct.fromResponse, adding no logic of its own.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CartProductMapper: ResponseFieldMapper<CartProduct> {
    override fun map(reader: ResponseReader): CartProduct {
        return CartProduct.fromResponse(reader)
    }
}
