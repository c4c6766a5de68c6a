/*
 * Lets Apollo parse a Paging block by passing the whole response reader to Paging.fromResponse,
 * which reads every field itself.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery.Paging

class PagingMapper : ResponseFieldMapper<Paging> {
  override fun map(reader: ResponseReader): Paging = Paging.fromResponse(reader)
}
