/*
 * Writes each carousel image of a nullable list as an object through the item writer, for
 * ProductMarshaller's writeList call on the images field.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CarouselImagesWriter :
    (List<CartProduct.CarouselImage?>?, ResponseWriter.ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<CartProduct.CarouselImage?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing; a null image gives writeObject a null marshaller.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem?.marshaller())
        }
    }
}
