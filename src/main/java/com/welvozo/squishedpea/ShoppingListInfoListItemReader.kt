/*
 * Reads one shoppingListInfo list element as a nested object parsed by DataShoppingListInfoReader,
 * then casts it to ShoppingListInfo for the Data mapper's readList.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetShoppingListInfoQuery.ShoppingListInfo

object ShoppingListInfoListItemReader : (ResponseReader.ListItemReader) -> ShoppingListInfo {
    override fun invoke(reader: ResponseReader.ListItemReader): GetShoppingListInfoQuery.ShoppingListInfo {
        return reader.readObject(DataShoppingListInfoReader) as GetShoppingListInfoQuery.ShoppingListInfo
    }
}
