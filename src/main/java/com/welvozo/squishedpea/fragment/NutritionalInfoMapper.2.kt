package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.NutritionalInfo

/**
 * Maps a response reader to NutritionalInfo by delegating to its fromReader factory.
 */
class NutritionalInfoMapper : ResponseFieldMapper<NutritionalInfo> {
  override fun a(reader: RealResponseReader): NutritionalInfo = NutritionalInfo.fromReader(reader)
}
