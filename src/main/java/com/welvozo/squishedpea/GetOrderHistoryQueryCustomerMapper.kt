package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Thin adapter delegating customer parsing to Customer.read.
 */
class GetOrderHistoryQueryCustomerMapper : ResponseFieldMapper<GetOrderHistoryQuery.Customer> {
  override fun a(reader: RealResponseReader): GetOrderHistoryQuery.Customer = GetOrderHistoryQuery.Customer.read(reader)
}
