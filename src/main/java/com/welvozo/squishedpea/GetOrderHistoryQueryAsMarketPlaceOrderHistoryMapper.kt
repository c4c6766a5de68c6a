package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Thin adapter; parsing of the marketplace fragment, logistics list included, stays in its read
 * function.
 */
class GetOrderHistoryQueryAsMarketPlaceOrderHistoryMapper :
    ResponseFieldMapper<GetOrderHistoryQuery.AsMarketPlaceOrderHistory> {
  override fun a(reader: RealResponseReader): GetOrderHistoryQuery.AsMarketPlaceOrderHistory
      = GetOrderHistoryQuery.AsMarketPlaceOrderHistory.read(reader)
}
