/*
 * Turns a ResponseReader positioned on a pending-order object into a PendingOrder through
 * PendingOrder's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PendingOrderReader : Function1<ResponseReader, GetOrderStatusV2Query.PendingOrder> {
    override fun invoke(reader: ResponseReader): GetOrderStatusV2Query.PendingOrder =
        GetOrderStatusV2Query.PendingOrder.invoke(reader)
}
