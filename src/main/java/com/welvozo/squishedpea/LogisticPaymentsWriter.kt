/*
 * Writes a list of payments into a ResponseWriter list, wrapping each entry in a
 * PaymentMarshaller; LogisticMarshaller supplies its shared instance to writeList.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseWriter
import com.welvozo.squishedpea.GetOrderHistoryQuery.Payment

internal class LogisticPaymentsWriter : Function2<List<Payment?>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(payments: List<Payment?>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes nothing; a null entry below is written as a null object, keeping
        // element positions.
        if (payments != null) {
            for (payment in payments) {
                listItemWriter.writeObject(payment?.let { operation -> PaymentMarshaller(operation) })
            }
        }
    }
    
    companion object {
        val instance:LogisticPaymentsWriter = LogisticPaymentsWriter()
    }
}
