/*
 * Builds the query's root Data from its one field, descriptor 0, whose object content is parsed by
 * WeeklyAdItemsV2.fromResponse.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Data
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.WeeklyAdItemsV2

class DataMapper : ResponseFieldMapper<Data> {
  /**
   * If the read returns null, the !! throws a NullPointerException instead of producing a Data
   * with no item block.
   */
  override fun map(reader: ResponseReader): Data = Data(
    weeklyAdItemsV2 = reader.e<WeeklyAdItemsV2>(Data.fields.get(0)) { reader ->
      WeeklyAdItemsV2.fromResponse(reader)
    }!!
  )
}
