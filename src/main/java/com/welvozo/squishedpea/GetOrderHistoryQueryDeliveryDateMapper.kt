/*
 * Exposes GetOrderHistoryQuery.DeliveryDate.invoke as a ResponseFieldMapper, passing the reader
 * straight through to build a DeliveryDate.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOrderHistoryQueryDeliveryDateMapper :
    ResponseFieldMapper<GetOrderHistoryQuery.DeliveryDate> {
  override fun map(reader: ResponseReader): GetOrderHistoryQuery.DeliveryDate =
      GetOrderHistoryQuery.DeliveryDate.invoke(reader)
}
