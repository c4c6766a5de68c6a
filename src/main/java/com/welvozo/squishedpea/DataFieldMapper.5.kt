package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.RemoveDriverTipMutation.Data
import com.welvozo.squishedpea.RemoveDriverTipMutation.RemoveDriverTip

/**
 * Same mapping as the mapper inside RemoveDriverTipMutation; a missing field gives Data(null).
 */
class DataFieldMapper : ResponseFieldMapper<Data> {
  override fun a(reader: RealResponseReader): Data {
    val removeDriverTip: RemoveDriverTip? = reader.e<RemoveDriverTip>(Data.fields[0], RemoveDriverTipReader)
    return Data(removeDriverTip)
  }
}
