/*
 * ResponseFieldMapper for OrderHistory that hands the given reader straight to OrderHistory.invoke
 * to build the result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetOrderHistoryQuery.OrderHistory

class OrderHistoryMapper : ResponseFieldMapper<OrderHistory> {
    override fun map(reader: ResponseReader): OrderHistory = OrderHistory.invoke(reader)
}
