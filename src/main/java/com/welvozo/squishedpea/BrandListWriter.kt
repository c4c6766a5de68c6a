/*
 * Writes a brand list into a response list item by item, and each non-null brand goes out through
 * a BrandMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.BrandMarshaller

internal object BrandListWriter :
    Function2<List<GetPastPurchaseProductsQuery.Brand?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<GetPastPurchaseProductsQuery.Brand?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // If the list is null, nothing is written. A null brand produces a null marshaller, so its
        // slot is kept rather than dropped.
        items?.forEach { value ->
            listItemWriter.writeObject(value?.let { BrandMarshaller(it) })
        }
    }
}
