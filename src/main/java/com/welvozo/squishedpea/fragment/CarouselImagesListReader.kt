/*
 * Reads each element of a carousel image list as a nested object through CarouselImageReader,
 * giving a nullable CarouselImage.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CarouselImagesListReader : Function1<ResponseReader.ListItemReader, CartItem.CarouselImage?> {
    override fun invoke(reader: ResponseReader.ListItemReader): CartItem.CarouselImage? = reader.readObject(CarouselImageReader)
}
