/*
 * ResponseFieldMapper for Item that leaves all parsing to Item.invoke with the reader it receives.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Item

class ItemMapper : ResponseFieldMapper<Item> {
    override fun map(reader: ResponseReader): Item = Item.invoke(reader)
}
