package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes a carousel image back out, each value paired with the same index in carouselImageFields.
 */
class CarouselImageMarshaller(val image: CartProduct.CarouselImage): ResponseFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
        writer.c(CartProduct.CarouselImage.carouselImageFields[0], image.typename)
        writer.c(CartProduct.CarouselImage.carouselImageFields[1], image.description)
        writer.c(CartProduct.CarouselImage.carouselImageFields[2], image.imageUrl)
        // isMobile is the only flag here and is written with writer.g.
        writer.g(CartProduct.CarouselImage.carouselImageFields[3], image.isMobile)
    }
}
