/*
 * Writes every product entry of a list as a nested object through ProductInfoMarshaller.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter

internal object OrderProgressProductInfoListWriter : Function2<List<GetOrderStatusV2Query.ProductInfo?>?,
    ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(value: List<GetOrderStatusV2Query.ProductInfo?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items, and a null entry is passed to writeObject as null.
        value?.forEach { value_ ->
            listItemWriter.writeObject(value_?.let { ProductInfoMarshaller(it) }
            )
        }
    }
}
