/*
 * Wraps DestinationCoordinates' companion invoke as a Kotlin function object, for callers that
 * take a (ResponseReader) -> DestinationCoordinates.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.DestinationCoordinates

class DestinationCoordinatesReader : Function1<ResponseReader, DestinationCoordinates> {
    override fun invoke(reader: ResponseReader): DestinationCoordinates {
        return DestinationCoordinates.invoke(reader)
    }
}
