/*
 * Wraps OrderStatusV2's companion invoke as a function object that takes a ResponseReader and
 * returns an OrderStatusV2.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OrderStatusV2

class OrderStatusV2Reader : Function1<ResponseReader, OrderStatusV2> {
    override fun invoke(reader: ResponseReader): OrderStatusV2 {
        return OrderStatusV2.invoke(reader)
    }
}
