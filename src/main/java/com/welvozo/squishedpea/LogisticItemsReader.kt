/*
 * Reads one element of an item list: readObject opens the nested object and hands that object's
 * reader to LogisticItemReader, which builds the Item.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Item

internal class LogisticItemsReader : Function1<ResponseReader.ListItemReader, Item> {
    override fun invoke(reader: ResponseReader.ListItemReader): Item = reader.readObject { reader -> LogisticItemReader.instance.invoke(reader) }
    
    companion object {
        val instance:LogisticItemsReader = LogisticItemsReader()
    }
}
