package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for Image1; all parsing is left to its fromResponse.
 */
public class Image1Mapper : ResponseFieldMapper<CartProduct.Image1> {
    override fun a(responseReader: RealResponseReader): CartProduct.Image1 =
        CartProduct.Image1.fromResponse(responseReader)
}
