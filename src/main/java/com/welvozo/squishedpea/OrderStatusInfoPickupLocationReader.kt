/*
 * Reads a pickup-location object by delegating to PickupLocation's companion invoke, exposed as a
 * function with a nullable result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderStatusInfoPickupLocationReader : Function1<ResponseReader, GetOrderStatusV2Query.PickupLocation?> {
    override fun invoke(reader: ResponseReader): GetOrderStatusV2Query.PickupLocation? =
        GetOrderStatusV2Query.PickupLocation.invoke(reader)
}
