/*
 * Exposes ShoppingListInfo.fromReader as a ResponseFieldMapper, for callers that need the mapper
 * interface rather than a function object.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetShoppingListInfoQuery.ShoppingListInfo

class ShoppingListInfoMapper : ResponseFieldMapper<ShoppingListInfo> {
    override fun map(reader: ResponseReader): ShoppingListInfo {
        return ShoppingListInfo.fromReader(reader)
    }

}
