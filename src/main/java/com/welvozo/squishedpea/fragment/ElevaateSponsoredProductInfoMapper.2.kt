package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.ElevaateSponsoredProductInfo

/**
 * Maps a response reader to ElevaateSponsoredProductInfo; all field parsing is delegated to its
 * fromReader factory.
 */
class ElevaateSponsoredProductInfoMapper : ResponseFieldMapper<ElevaateSponsoredProductInfo> {
  override fun a(reader: RealResponseReader): ElevaateSponsoredProductInfo =
      ElevaateSponsoredProductInfo.fromReader(reader)
}
