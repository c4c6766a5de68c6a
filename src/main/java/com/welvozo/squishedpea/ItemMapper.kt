package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Item

/**
 * Mapper for Item; field parsing is delegated to Item.read.
 */
class ItemMapper : ResponseFieldMapper<Item> {
    override fun a(reader: RealResponseReader): Item = Item.read(reader)
}
