/*
 * A function object over ShoppingList.fromReader, passed to readObject when
 * ShoppingListInfo.fromReader reads its nested shoppingList.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetShoppingListInfoQuery.ShoppingList

object ShoppingListReader : (ResponseReader) -> ShoppingList {
    override fun invoke(reader: ResponseReader): GetShoppingListInfoQuery.ShoppingList {
        return ShoppingList.fromReader(reader)
    }

}
