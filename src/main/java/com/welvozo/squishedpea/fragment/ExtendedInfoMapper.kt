package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for ExtendedInfo; all parsing is left to its fromResponse.
 */
public class ExtendedInfoMapper : ResponseFieldMapper<CartProduct.ExtendedInfo> {
    override fun a(responseReader: RealResponseReader): CartProduct.ExtendedInfo =
        CartProduct.ExtendedInfo.fromResponse(responseReader)
}
