/*
 * Writes a category list into a response list item by item, and each non-null category goes out
 * through a CategoryMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2
import com.welvozo.squishedpea.GetPastPurchaseProductsQuery.CategoryMarshaller

internal object CategoryListWriter :
    Function2<List<GetPastPurchaseProductsQuery.Category?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<GetPastPurchaseProductsQuery.Category?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // If the list is null, nothing is written. A null category produces a null marshaller, so
        // its slot is kept rather than dropped.
        items?.forEach { value ->
            listItemWriter.writeObject(value?.let { CategoryMarshaller(it) })
        }
    }
}
