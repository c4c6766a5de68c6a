/*
 * Builds a Sort by handing the response reader to the Sort constructor.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object SortReader : Function1<ResponseReader, GetWeeklyAdItemsQuery.Sort> {
  override fun invoke(p1: ResponseReader): GetWeeklyAdItemsQuery.Sort = GetWeeklyAdItemsQuery.Sort(p1)
}
