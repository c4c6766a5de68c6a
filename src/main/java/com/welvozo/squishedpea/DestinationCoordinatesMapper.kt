/*
 * Maps an Apollo ResponseReader to a nullable DestinationCoordinates by handing the reader to
 * DestinationCoordinates' companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.DestinationCoordinates

class DestinationCoordinatesMapper : ResponseFieldMapper<DestinationCoordinates?> {
    override fun map(reader: ResponseReader): DestinationCoordinates? {
        return DestinationCoordinates.invoke(reader)
    }
}
