/*
 * Reads one response list element as a nested object and lets ProductReader build the product from
 * it.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductListItemReader : Function1<ResponseReader.ListItemReader, GetShoppingListQuery.Product?> {

    override fun invoke(reader: ResponseReader.ListItemReader): GetShoppingListQuery.Product? =
        reader.readObject(ProductReader)
}
