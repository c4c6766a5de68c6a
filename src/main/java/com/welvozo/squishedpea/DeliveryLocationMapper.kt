/*
 * Maps an Apollo ResponseReader to a non-null DeliveryLocation by handing the reader to
 * DeliveryLocation's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.DeliveryLocation

class DeliveryLocationMapper : ResponseFieldMapper<DeliveryLocation> {
    override fun map(reader: ResponseReader): DeliveryLocation {
        return DeliveryLocation.invoke(reader)
    }
}
