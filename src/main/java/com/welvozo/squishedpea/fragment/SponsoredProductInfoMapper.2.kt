package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.internal.response.RealResponseReader
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.welvozo.squishedpea.fragment.Product.SponsoredProductInfo

/**
 * Maps a response reader to SponsoredProductInfo by delegating to its fromReader factory.
 */
class SponsoredProductInfoMapper : ResponseFieldMapper<SponsoredProductInfo> {
  override fun a(reader: RealResponseReader): SponsoredProductInfo = SponsoredProductInfo.fromReader(reader)
}
