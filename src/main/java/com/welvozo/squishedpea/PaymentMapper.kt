/*
 * Lets Apollo turn a response reader into a Payment by handing the reader to Payment's own invoke
 * factory.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PaymentMapper : ResponseFieldMapper<GetOrderHistoryQuery.Payment> {
    override fun map(reader: ResponseReader): GetOrderHistoryQuery.Payment =
            GetOrderHistoryQuery.Payment.invoke(reader)
}
