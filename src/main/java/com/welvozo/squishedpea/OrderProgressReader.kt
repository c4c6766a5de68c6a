/*
 * Builds an OrderProgress from a ResponseReader by passing the reader straight to
 * OrderProgress.invoke and returning its result unchanged.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.OrderProgress

internal object OrderProgressReader : (ResponseReader) -> OrderProgress {
    override fun invoke(reader: ResponseReader): OrderProgress {
        val field = OrderProgress.FIELDS

        return OrderProgress.invoke(reader)
    }
}
