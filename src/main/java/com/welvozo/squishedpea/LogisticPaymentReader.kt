/*
 * Stateless function object that builds a Payment via Payment.invoke; LogisticPaymentsReader uses
 * its shared instance for each list element.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Payment

internal class LogisticPaymentReader : Function1<ResponseReader, Payment> {
    override fun invoke(reader: ResponseReader): Payment = Payment.invoke(reader)
    
    companion object {
        val instance:LogisticPaymentReader = LogisticPaymentReader()
    }
}
