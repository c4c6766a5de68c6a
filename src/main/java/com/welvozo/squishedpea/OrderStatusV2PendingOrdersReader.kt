/*
 * Reads one list item as a nested PendingOrder by applying PendingOrderReader inside readObject.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderStatusV2PendingOrdersReader : Function1<ResponseReader.ListItemReader, GetOrderStatusV2Query.PendingOrder> {
    /**
     * A null item makes the !! throw a NullPointerException.
     */
    override fun invoke(reader: ResponseReader.ListItemReader): GetOrderStatusV2Query.PendingOrder = reader.readObject { reader ->
        PendingOrderReader(reader)
    }!!
}
