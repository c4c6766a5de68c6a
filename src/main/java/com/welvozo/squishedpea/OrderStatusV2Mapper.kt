/*
 * Maps a ResponseReader to an OrderStatusV2 for the ResponseFieldMapper interface, leaving all
 * field reading to OrderStatusV2's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrderStatusV2Mapper : ResponseFieldMapper<GetOrderStatusV2Query.OrderStatusV2> {
  override fun map(reader: ResponseReader): GetOrderStatusV2Query.OrderStatusV2 =
      GetOrderStatusV2Query.OrderStatusV2.invoke(reader)
}
