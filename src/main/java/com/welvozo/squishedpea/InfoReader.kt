/*
 * Exposes Info's reader-based invoke as a singleton function object for use as a parser.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object InfoReader : (ResponseReader) -> GetOrderHistoryQuery.Info {
    override fun invoke(reader: ResponseReader) =
            GetOrderHistoryQuery.Info.invoke(reader)
}
