/*
 * Wraps AsMarketPlaceOrderHistory's reader-based invoke as a singleton function object, for use
 * wherever a ResponseReader parser is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsMarketPlaceOrderHistoryReader : (ResponseReader) -> GetOrderHistoryQuery.AsMarketPlaceOrderHistory {
    override fun invoke(reader: ResponseReader) =
            GetOrderHistoryQuery.AsMarketPlaceOrderHistory.invoke(reader)
}
