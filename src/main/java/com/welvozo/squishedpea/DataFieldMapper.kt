/*
 * Builds Data from a response reader through Data.invoke; GetCouponsCountQuery.responseFieldMapper
 * returns this mapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetCouponsCountQuery.Data

class DataFieldMapper : ResponseFieldMapper<Data> {
  public override fun map(reader: ResponseReader): Data = Data(reader)
}
