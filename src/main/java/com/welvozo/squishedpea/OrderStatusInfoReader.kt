/*
 * Wraps OrderStatusInfo's companion invoke as a function object that takes a ResponseReader and
 * returns an OrderStatusInfo.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OrderStatusInfo

class OrderStatusInfoReader : Function1<ResponseReader, OrderStatusInfo> {
    override fun invoke(reader: ResponseReader): OrderStatusInfo {
        return OrderStatusInfo.invoke(reader)
    }
}
