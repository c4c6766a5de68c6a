package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object form of the tier parser, passed wherever a reader function is expected.
 */
internal object BmsmTierReader : Function1<ResponseReader, CartProduct.BmsmTier> {
    override fun invoke(reader: ResponseReader): CartProduct.BmsmTier {
        return CartProduct.BmsmTier.fromResponse(reader)
    }
}
