/*
 * Reads one Category from a response list item by passing CategoryReader to the item reader's b
 * call.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader

internal object CategoryListItemReader : Function1<ResponseReader.ListItemReader,
    GetWeeklyAdItemsQuery.Category> {
  override fun invoke(p1: ResponseReader.ListItemReader): GetWeeklyAdItemsQuery.Category =
      p1.b(CategoryReader)
}
