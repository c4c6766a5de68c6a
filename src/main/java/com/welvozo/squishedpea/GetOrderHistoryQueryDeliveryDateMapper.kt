package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader

/**
 * Thin adapter delegating to DeliveryDate.read.
 */
class GetOrderHistoryQueryDeliveryDateMapper :
    ResponseFieldMapper<GetOrderHistoryQuery.DeliveryDate> {
  override fun a(reader: RealResponseReader): GetOrderHistoryQuery.DeliveryDate =
      GetOrderHistoryQuery.DeliveryDate.read(reader)
}
