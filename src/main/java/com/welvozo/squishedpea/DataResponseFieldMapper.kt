/*
 * Builds Data from a response reader through Data.invoke, so it gives the same result as
 * DataFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsCountQuery.Data

class DataResponseFieldMapper : ResponseFieldMapper<Data> {
  public override fun map(reader: ResponseReader): Data = Data(reader)
}
