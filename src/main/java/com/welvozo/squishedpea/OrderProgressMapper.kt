package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OrderProgress

/**
 * Adapts OrderProgress.read; the result may be null.
 */
class OrderProgressMapper : ResponseFieldMapper<OrderProgress?> {
    override fun a(reader: RealResponseReader): OrderProgress? {
        return OrderProgress.read(reader)
    }
}
