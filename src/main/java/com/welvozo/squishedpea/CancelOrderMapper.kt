package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class CancelOrderMapper : ResponseFieldMapper<CancelOrderMutation.CancelOrder> {
    /**
     * Reads a single cancelOrder object with the same field order the marshaller writes.
     */
    override fun a(reader: RealResponseReader): CancelOrderMutation.CancelOrder {
        return CancelOrderMutation.CancelOrder.read(reader)
    }
}
