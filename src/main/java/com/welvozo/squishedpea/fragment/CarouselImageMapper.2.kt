package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Builds one carousel image from a response reader via its fromResponse.
 */
class CarouselImageMapper: ResponseFieldMapper<CartProduct.CarouselImage> {
    override fun a(reader: RealResponseReader): CartProduct.CarouselImage {
        return CartProduct.CarouselImage.fromResponse(reader)
    }
}
