/*
 * Wraps ShoppingListInfo.fromReader as a function object so that ShoppingListInfoListItemReader
 * can pass it to readObject for each list item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetShoppingListInfoQuery.ShoppingListInfo

object DataShoppingListInfoReader : (ResponseReader) -> ShoppingListInfo {
    override fun invoke(reader: ResponseReader): ShoppingListInfo {
        return ShoppingListInfo.fromReader(reader)
    }
}
