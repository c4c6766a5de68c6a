/*
 * Adapts Product.CarouselImage's reader-based factory to Apollo's ResponseFieldMapper, so a
 * ResponseReader can be turned into an image.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarouselImageFieldMapper : ResponseFieldMapper<Product.CarouselImage> {
    override fun map(reader : ResponseReader) :
        Product.CarouselImage = Product.CarouselImage.invoke(reader)
}
