/*
 * Reads one list item as a nested CurrentOrder by applying CurrentOrderReader inside readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderStatusV2CurrentOrdersReader : Function1<ResponseReader.ListItemReader, GetOrderStatusV2Query.CurrentOrder> {
    /**
     * A null item makes the !! throw a NullPointerException.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetOrderStatusV2Query.CurrentOrder = reader.readObject { reader ->
        CurrentOrderReader(reader)
    }!!
}
