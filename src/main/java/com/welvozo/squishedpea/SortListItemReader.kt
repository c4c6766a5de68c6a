/*
 * Reads one Sort from a response list item by passing SortReader to b.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object SortListItemReader : Function1<ResponseReader.ListItemReader,
    GetWeeklyAdItemsQuery.Sort> {
  override fun invoke(p1: ResponseReader.ListItemReader): GetWeeklyAdItemsQuery.Sort =
      p1.b(SortReader)
}
