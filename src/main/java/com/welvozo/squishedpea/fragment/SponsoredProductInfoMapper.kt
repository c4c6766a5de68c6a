package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for SponsoredProductInfo; all parsing is left to its fromResponse.
 */
public class SponsoredProductInfoMapper : ResponseFieldMapper<CartProduct.SponsoredProductInfo> {
    override fun a(responseReader: RealResponseReader): CartProduct.SponsoredProductInfo =
        CartProduct.SponsoredProductInfo.fromResponse(responseReader)
}
