/*
 * Builds a Category by passing the whole response reader straight to the Category constructor.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryReader : Function1<ResponseReader, GetWeeklyAdItemsQuery.Category> {
  override fun invoke(p1: ResponseReader): GetWeeklyAdItemsQuery.Category =
      GetWeeklyAdItemsQuery.Category(p1)
}
