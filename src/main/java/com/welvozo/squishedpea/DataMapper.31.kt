package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.PaymentMethodQuery.Data

/**
 * Adapter for the root response; it throws the same way when paymentMethods is missing.
 */
class DataMapper : ResponseFieldMapper<Data> {
    override fun a(reader: RealResponseReader): Data {
        return Data.fromReader(reader)
    }
}
