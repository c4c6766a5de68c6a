/*
 * Adapts AsDirectOrderHistory.invoke to ResponseFieldMapper, so code that expects a mapper can
 * build the direct-order fragment from a reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOrderHistoryQueryAsDirectOrderHistoryMapper :
    ResponseFieldMapper<GetOrderHistoryQuery.AsDirectOrderHistory> {
  override fun map(reader: ResponseReader): GetOrderHistoryQuery.AsDirectOrderHistory
      = GetOrderHistoryQuery.AsDirectOrderHistory.invoke(reader)
}
