package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.DestinationCoordinates

/**
 * Returns a nullable result so that coordinates may be missing from the response.
 */
class DestinationCoordinatesMapper : ResponseFieldMapper<DestinationCoordinates?> {
    override fun a(reader: RealResponseReader): DestinationCoordinates? {
        return DestinationCoordinates.read(reader)
    }
}
