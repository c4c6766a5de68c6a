package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * An object to read [CartItem.CarouselImage] from [ResponseReader].
 */
internal object CarouselImageReader : Function1<ResponseReader, CartItem.CarouselImage> {
    /**
     * Function-typed wrapper letting readObject parse a CarouselImage through its shared read
     * logic.
     */
    override fun invoke(reader: ResponseReader): CartItem.CarouselImage = CartItem.CarouselImage.invoke(reader)
}
