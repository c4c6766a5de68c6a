/*
 * Reads one element of a payment list: readObject opens the nested object and passes its reader to
 * LogisticPaymentReader, which returns the Payment.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Payment

internal class LogisticPaymentsReader : Function1<ResponseReader.ListItemReader, Payment> {
    override fun invoke(reader: ResponseReader.ListItemReader): Payment = reader.readObject { reader -> LogisticPaymentReader.instance.invoke(reader) }
    
    companion object {
        val instance:LogisticPaymentsReader = LogisticPaymentsReader()
    }
}
