package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.Data
import com.welvozo.squishedpea.GetOrderStatusV2Query.OrderStatusV2

/**
 * Builds the root Data object from the single orderStatusV2 field of the response.
 */
class DataMapper : ResponseFieldMapper<Data?> {
    override fun a(reader: RealResponseReader): Data? {
        // The cast allows a null orderStatusV2 when the field is absent.
        return Data(
                orderStatusV2 = reader.e(Data.`$fields`[0], OrderStatusV2Reader()) as OrderStatusV2?
        )
    }
}
