package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

/**
 * Writes carousel images item by item; a null list writes nothing here and a null item is written
 * as a null entry.
 */
class CarouselImagesWriter: Function2<List<Product.CarouselImage?>?, ResponseWriter.ListItemWriter, Unit> {

    override fun invoke(items: List<Product.CarouselImage?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        items?.forEach { listItemWriter.writeObject(it?.let { CarouselImageMarshaller(it) }) }
    }
}
