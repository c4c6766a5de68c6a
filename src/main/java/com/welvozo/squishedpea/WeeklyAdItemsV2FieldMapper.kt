/*
 * Maps a response reader into a WeeklyAdItemsV2 value by passing the reader to its constructor,
 * for use as a field mapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class WeeklyAdItemsV2FieldMapper : ResponseFieldMapper<GetWeeklyAdItemsQuery.WeeklyAdItemsV2> {
  override fun map(response: ResponseReader): GetWeeklyAdItemsQuery.WeeklyAdItemsV2 =
      GetWeeklyAdItemsQuery.WeeklyAdItemsV2(response)
}
