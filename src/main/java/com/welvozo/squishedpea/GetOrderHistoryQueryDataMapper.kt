/*
 * Builds the query's root Data from a reader by reading its single list field, orderHistory.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetOrderHistoryQueryDataMapper : ResponseFieldMapper<GetOrderHistoryQuery.Data> {
  override fun map(reader: ResponseReader): GetOrderHistoryQuery.Data {
    // Each list item goes through OrderHistoryListReader, which reads it as an object and
    // constructs an OrderHistory.
    val `orderHistory` = reader.readList(GetOrderHistoryQuery.Data.RESPONSE_FIELDS[0],
        OrderHistoryListReader)
    return GetOrderHistoryQuery.Data(
      `orderHistory`
    )
  }
}
