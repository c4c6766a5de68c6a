package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object form of the Flags parser, for use as a reader function.
 */
internal object FlagsReader : Function1<ResponseReader, CartProduct.Flags> {
    override fun invoke(reader: ResponseReader): CartProduct.Flags {
        return CartProduct.Flags.fromResponse(reader)
    }
}
