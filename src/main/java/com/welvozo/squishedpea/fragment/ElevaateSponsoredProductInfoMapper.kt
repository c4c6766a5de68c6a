package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for ElevaateSponsoredProductInfo; all parsing is left to its fromResponse.
 */
class ElevaateSponsoredProductInfoMapper : ResponseFieldMapper<CartProduct.ElevaateSponsoredProductInfo> {
    /**
     * Takes the concrete RealResponseReader, so only callers holding that type can use it.
     */
    override fun a(responseReader: RealResponseReader): CartProduct.ElevaateSponsoredProductInfo =
        CartProduct.ElevaateSponsoredProductInfo.fromResponse(responseReader)
}
