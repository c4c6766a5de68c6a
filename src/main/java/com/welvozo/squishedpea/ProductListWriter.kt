/*
 * Writes a product list into a response list with one ProductMarshaller per item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import kotlin.jvm.functions.Function2

internal object ProductListWriter :
    Function2<List<GetPastPurchaseProductsQuery.Product?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(items: List<GetPastPurchaseProductsQuery.Product?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // If the list is null, nothing is written. Each item must be non-null, because a null
        // entry makes the !! throw.
        items?.forEach { value ->
            listItemWriter.writeObject(ProductMarshaller(value!!))
        }
    }
}
