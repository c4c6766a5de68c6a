/*
 * Exposes GetOrderHistoryQuery.Customer.invoke as a ResponseFieldMapper; map builds a Customer by
 * handing over the reader unchanged.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOrderHistoryQueryCustomerMapper : ResponseFieldMapper<GetOrderHistoryQuery.Customer> {
  override fun map(reader: ResponseReader): GetOrderHistoryQuery.Customer = GetOrderHistoryQuery.Customer.invoke(reader)
}
