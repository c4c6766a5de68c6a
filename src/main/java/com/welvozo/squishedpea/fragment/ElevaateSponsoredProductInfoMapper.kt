package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for ElevaateSponsoredProductInfo; all parsing is left to its fromResponse.
 */
class ElevaateSponsoredProductInfoMapper : ResponseFieldMapper<CartProduct.ElevaateSponsoredProductInfo> {
    /**
     * Takes the concrete ResponseReader, so only callers holding that type can use it.
     */
    override fun map(responseReader: ResponseReader): CartProduct.ElevaateSponsoredProductInfo =
        CartProduct.ElevaateSponsoredProductInfo.fromResponse(responseReader)
}
