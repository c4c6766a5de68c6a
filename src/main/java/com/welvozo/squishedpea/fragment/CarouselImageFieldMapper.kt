package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Adapts Product.CarouselImage to the mapper interface; parsing lives in its invoke.
 */
class CarouselImageFieldMapper : ResponseFieldMapper<Product.CarouselImage> {
    override fun a(reader : RealResponseReader) :
        Product.CarouselImage = Product.CarouselImage.invoke(reader)
}
