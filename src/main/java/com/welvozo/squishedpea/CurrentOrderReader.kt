/*
 * Turns a ResponseReader positioned on a current-order object into a CurrentOrder by delegating to
 * CurrentOrder's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object CurrentOrderReader : Function1<ResponseReader, GetOrderStatusV2Query.CurrentOrder> {
    override fun invoke(reader: ResponseReader): GetOrderStatusV2Query.CurrentOrder =
        GetOrderStatusV2Query.CurrentOrder.invoke(reader)
}
