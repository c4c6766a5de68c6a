/*
 * Reads one orderHistory list element as a nested object, delegating its fields to
 * OrderHistoryReader, and declares a non-null result.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderHistoryListReader :
    Function1<ResponseReader.ListItemReader, GetOrderHistoryQuery.OrderHistory> {
  public override fun invoke(reader: ResponseReader.ListItemReader): GetOrderHistoryQuery.OrderHistory =
      reader.readObject(OrderHistoryReader)
}
