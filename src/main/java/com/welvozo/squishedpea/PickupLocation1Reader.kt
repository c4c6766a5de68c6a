/*
 * Produces a PickupLocation1 from a ResponseReader by delegating to PickupLocation1.invoke and
 * returning its result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderStatusV2Query.PickupLocation1

internal object PickupLocation1Reader : (ResponseReader) -> PickupLocation1 {
    override fun invoke(reader: ResponseReader): PickupLocation1 {
        val field = PickupLocation1.FIELDS

        return PickupLocation1.invoke(reader)
    }
}
