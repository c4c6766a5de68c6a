package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Routes mapping of CartItem.CarouselImage through its read function, so parsing rules live in one
 * place.
 */
class CarouselImageMapper : ResponseFieldMapper<CartItem.CarouselImage> {
    override fun a(reader: RealResponseReader): CartItem.CarouselImage {
        return CartItem.CarouselImage.read(reader)
    }
}
