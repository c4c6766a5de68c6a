package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseMapper needed by [CancelOrderMutation].
 *
 * An instance of this class is needed when parsing json returned
 * by the API to [CancelOrderMutation.Data].
 */
class ResponseMapper : ResponseFieldMapper<CancelOrderMutation.Data> {

    /**
     * Returns a new instance of CancelOrderMutation.Data class.
     */
    override fun map(reader: ResponseReader): CancelOrderMutation.Data {
        // Same parse as DataMapper; the nested block runs only when cancelOrder is present, else
        // Data holds null.
        val cancelOrder = reader.readObject(CancelOrderMutation.Data.RESPONSE_FIELDS[0]) { reader ->
            CancelOrderMutation.CancelOrder.read(reader)
        } as CancelOrderMutation.CancelOrder?

        return CancelOrderMutation.Data(cancelOrder)
    }
}
