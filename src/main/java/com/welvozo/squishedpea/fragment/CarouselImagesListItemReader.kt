/*
 * Reads one list element as a CartProduct.CarouselImage by calling readObject on the list item
 * reader with CarouselImageReader.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.CartProduct.CarouselImageReader

internal object CarouselImagesListItemReader : Function1<ResponseReader.ListItemReader, CartProduct.CarouselImage> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartProduct.CarouselImage {
        return reader.readObject(CarouselImageReader)
    }
}
