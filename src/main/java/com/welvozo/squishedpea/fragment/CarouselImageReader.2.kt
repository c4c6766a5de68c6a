package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Object form of the carousel image parser, for use as a reader function.
 */
internal object CarouselImageReader : Function1<ResponseReader, CartProduct.CarouselImage> {
    override fun invoke(reader: ResponseReader): CartProduct.CarouselImage {
        return CartProduct.CarouselImage.fromResponse(reader)
    }
}
