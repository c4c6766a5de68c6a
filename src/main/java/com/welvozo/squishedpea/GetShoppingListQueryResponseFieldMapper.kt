/*
 * Builds GetShoppingListQuery.Data from a response by reading its shoppingList object through
 * ShoppingListReader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for query response field
 */
class GetShoppingListQueryResponseFieldMapper : ResponseFieldMapper<GetShoppingListQuery.Data> {
    override fun map(reader: ResponseReader): GetShoppingListQuery.Data {
        // The first entry of Data.FIELDS is the descriptor used to read shoppingList.
        return GetShoppingListQuery.Data(
            shoppingList = reader.readObject(GetShoppingListQuery.Data.FIELDS[0], ShoppingListReader)
        )
    }
}
