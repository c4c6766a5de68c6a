/*
 * Writes each category of a nullable list as an object through the item writer, for
 * ProductMarshaller's writeList call on categories.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object CategoriesWriter :
    (List<CartProduct.Category?>?, ResponseWriter.ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<CartProduct.Category?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing; a null category gives writeObject a null marshaller.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem?.marshaller())
        }
    }
}
