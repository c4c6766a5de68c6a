package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CancelOrderMapper : ResponseFieldMapper<CancelOrderMutation.CancelOrder> {
    /**
     * Reads a single cancelOrder object with the same field order the marshaller writes.
     */
    override fun map(reader: ResponseReader): CancelOrderMutation.CancelOrder {
        return CancelOrderMutation.CancelOrder.read(reader)
    }
}
