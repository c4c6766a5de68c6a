/*
 * Builds a Paging value by handing the response reader to Paging's constructor.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object PagingReader : Function1<ResponseReader, GetWeeklyAdItemsQuery.Paging> {
  override fun invoke(p1: ResponseReader): GetWeeklyAdItemsQuery.Paging =
      GetWeeklyAdItemsQuery.Paging(p1)
}
