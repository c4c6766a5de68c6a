/*
 * Adapts AsInStoreOrderHistory.invoke to ResponseFieldMapper, so a mapper-based caller can build
 * the in-store fragment from a reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOrderHistoryQueryAsInStoreOrderHistoryMapper :
    ResponseFieldMapper<GetOrderHistoryQuery.AsInStoreOrderHistory> {
  override fun map(reader: ResponseReader): GetOrderHistoryQuery.AsInStoreOrderHistory
      = GetOrderHistoryQuery.AsInStoreOrderHistory.invoke(reader)
}
