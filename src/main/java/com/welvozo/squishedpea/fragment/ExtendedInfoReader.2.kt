package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object form of the ExtendedInfo parser, for use as a reader function.
 */
internal object ExtendedInfoReader : Function1<ResponseReader, CartProduct.ExtendedInfo> {
    override fun invoke(reader: ResponseReader): CartProduct.ExtendedInfo {
        return CartProduct.ExtendedInfo.fromResponse(reader)
    }
}
