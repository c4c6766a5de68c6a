package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object form of the category parser, for use as a reader function.
 */
internal object CategoryReader : Function1<ResponseReader, CartProduct.Category> {
    override fun invoke(reader: ResponseReader): CartProduct.Category {
        return CartProduct.Category.fromResponse(reader)
    }
}
