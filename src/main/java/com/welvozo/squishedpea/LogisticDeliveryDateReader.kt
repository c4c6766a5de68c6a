/*
 * Stateless function object that builds a DeliveryDate from a ResponseReader by delegating to
 * DeliveryDate.invoke, with one shared companion instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.DeliveryDate

internal class LogisticDeliveryDateReader : Function1<ResponseReader, DeliveryDate> {
    override fun invoke(reader: ResponseReader): DeliveryDate = DeliveryDate.invoke(reader)
    
    companion object {
        val instance:LogisticDeliveryDateReader = LogisticDeliveryDateReader()
    }
}
