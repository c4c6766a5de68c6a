/*
 * Writes each tier of a nullable list as an object through the list item writer; ProductMarshaller
 * passes it to writeList for the tiers field.
 */
package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object BmsmTiersWriter :
    (List<CartProduct.BmsmTier?>?, ResponseWriter.ListItemWriter) -> Unit {
    override operator fun invoke(
        list: List<CartProduct.BmsmTier?>?,
        listItemWriter: ResponseWriter.ListItemWriter
    ) {
        // A null list writes nothing; a null tier gives writeObject a null marshaller.
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem?.marshaller())
        }
    }
}
