/*
 * Turns a response reader into Paging through Paging.invoke, which reads __typename and a total
 * that may be null.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsCountQuery.Paging

class PagingResponseFieldMapper : ResponseFieldMapper<Paging> {
  public override fun map(reader: ResponseReader): Paging = Paging(reader)
}
