/*
 * Turns a ResponseReader into a DeliveryLocation by delegating to DeliveryLocation.invoke, so it
 * fits anywhere a (ResponseReader) -> DeliveryLocation function is expected.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.DeliveryLocation

internal object DeliveryLocationReader : (ResponseReader) -> DeliveryLocation {
    override fun invoke(reader: ResponseReader): DeliveryLocation {
        val field = DeliveryLocation.FIELDS

        return DeliveryLocation.invoke(reader)
    }
}
