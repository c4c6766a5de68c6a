package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object form of the ElevaateSponsoredProductInfo parser, so it can be passed as a reader
 * function.
 */
internal object ElevaateSponsoredProductInfoReader : Function1<ResponseReader,
        CartProduct.ElevaateSponsoredProductInfo> {
    override fun invoke(reader: ResponseReader): CartProduct.ElevaateSponsoredProductInfo {
        return CartProduct.ElevaateSponsoredProductInfo.fromResponse(reader)
    }
}
