/*
 * Reads a truck-coordinates object by delegating to TruckCoordinates' companion invoke, exposed as
 * a function with a nullable result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderProgressTruckCoordinatesReader : Function1<ResponseReader, GetOrderStatusV2Query.TruckCoordinates?> {
    override fun invoke(reader: ResponseReader): GetOrderStatusV2Query.TruckCoordinates? =
        GetOrderStatusV2Query.TruckCoordinates.invoke(reader)
}
