/*
 * Exposes ShoppingList.fromReader as a ResponseFieldMapper, the interface form of
 * ShoppingListReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetShoppingListInfoQuery.ShoppingList

class ShoppingListMapper : ResponseFieldMapper<ShoppingList> {
    override fun map(reader: ResponseReader): ShoppingList {
        return ShoppingList.fromReader(reader)
    }

}
