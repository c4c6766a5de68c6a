/*
 * Wraps GetOrderHistoryQuery.OrderHistory.invoke as a Function1 that builds one OrderHistory from
 * an object reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderHistoryReader : Function1<ResponseReader, GetOrderHistoryQuery.OrderHistory> {
  public override fun invoke(reader: ResponseReader): GetOrderHistoryQuery.OrderHistory =
      GetOrderHistoryQuery.OrderHistory.invoke(reader)
}
