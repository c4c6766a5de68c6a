/*
 * Maps a ResponseReader to an OrderStatusInfo for the ResponseFieldMapper interface, leaving all
 * field reading to OrderStatusInfo's companion invoke.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class OrderStatusInfoMapper : ResponseFieldMapper<GetOrderStatusV2Query.OrderStatusInfo> {
  override fun map(reader: ResponseReader): GetOrderStatusV2Query.OrderStatusInfo =
      GetOrderStatusV2Query.OrderStatusInfo.invoke(reader)
}
