/*
 * Wraps AsDirectOrderHistory's reader-based invoke as a singleton function object, for use
 * wherever a ResponseReader parser is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDirectOrderHistoryReader : (ResponseReader) -> GetOrderHistoryQuery.AsDirectOrderHistory {
    override fun invoke(reader: ResponseReader) =
            GetOrderHistoryQuery.AsDirectOrderHistory.invoke(reader)
}
