/*
 * Maps a query response into Data by reading its first declared field as an object through
 * WeeklyAdItemsV2Reader.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DataFieldMapper : ResponseFieldMapper<GetWeeklyAdItemsQuery.Data> {
  /**
   * The !! throws when that object reads back as null.
   */
  override fun map(response: ResponseReader): GetWeeklyAdItemsQuery.Data = GetWeeklyAdItemsQuery.Data(
      weeklyAdItemsV2 = response.readObject(GetWeeklyAdItemsQuery.Data.fields[0], WeeklyAdItemsV2Reader)!!)
}
