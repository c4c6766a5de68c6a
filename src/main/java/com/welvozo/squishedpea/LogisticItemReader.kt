/*
 * Builds an Item from a ResponseReader via Item.invoke; LogisticItemsReader calls its shared
 * instance once per list element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Item

internal class LogisticItemReader : Function1<ResponseReader, Item> {
    override fun invoke(reader: ResponseReader): Item = Item.invoke(reader)
    
    companion object {
        val instance:LogisticItemReader = LogisticItemReader()
    }
}
