package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Mapper for Image; all parsing is left to its fromResponse.
 */
public class ImageMapper : ResponseFieldMapper<CartProduct.Image> {
    override fun a(responseReader: RealResponseReader): CartProduct.Image =
        CartProduct.Image.fromResponse(responseReader)
}
