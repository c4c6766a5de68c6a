package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

class DataMapper : ResponseFieldMapper<CancelOrderMutation.Data> {
    override fun a(reader: RealResponseReader): CancelOrderMutation.Data {

        // A null cancelOrder in the response skips the nested read and gives Data(null).
        val cancelOrder = reader.e(CancelOrderMutation.Data.RESPONSE_FIELDS[0]) { reader ->
            CancelOrderMutation.CancelOrder.read(reader) } as CancelOrderMutation.CancelOrder?

        return CancelOrderMutation.Data(cancelOrder)
    }
}
