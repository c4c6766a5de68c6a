/*
 * Stateless function object that builds a Customer by passing the reader to Customer.invoke,
 * shared through its companion instance.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.Customer

internal class LogisticCustomerReader : Function1<ResponseReader, Customer> {
    override fun invoke(reader: ResponseReader): Customer = Customer.invoke(reader)
    
    companion object {
        val instance:LogisticCustomerReader = LogisticCustomerReader()
    }
}
