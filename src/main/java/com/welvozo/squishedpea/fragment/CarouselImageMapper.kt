/*
 * Exposes CartItem.CarouselImage.invoke as an Apollo ResponseFieldMapper, so the library can build
 * a carousel image from a reader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CarouselImageMapper : ResponseFieldMapper<CartItem.CarouselImage> {
    override fun map(reader: ResponseReader): CartItem.CarouselImage {
        return CartItem.CarouselImage.invoke(reader)
    }
}
