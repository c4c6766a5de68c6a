/*
 * Maps a response reader into a Sort for the field-mapper interface by passing the reader to
 * Sort's constructor.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SortFieldMapper : ResponseFieldMapper<GetWeeklyAdItemsQuery.Sort> {
  override fun map(response: ResponseReader): GetWeeklyAdItemsQuery.Sort =
      GetWeeklyAdItemsQuery.Sort(response)
}
