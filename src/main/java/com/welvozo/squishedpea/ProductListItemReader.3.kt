/*
 * Reads one Product from a response list item by passing ProductReader to the item reader's b
 * call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProductListItemReader : Function1<ResponseReader.ListItemReader,
    GetWeeklyAdItemsQuery.Product> {
  override fun invoke(p1: ResponseReader.ListItemReader): GetWeeklyAdItemsQuery.Product =
      p1.b(ProductReader)
}
