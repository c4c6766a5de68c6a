package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for NutritionalInfo; all parsing is left to its fromResponse.
 */
public class NutritionalInfoMapper : ResponseFieldMapper<CartProduct.NutritionalInfo> {
    override fun a(responseReader: RealResponseReader): CartProduct.NutritionalInfo =
        CartProduct.NutritionalInfo.fromResponse(responseReader)
}
