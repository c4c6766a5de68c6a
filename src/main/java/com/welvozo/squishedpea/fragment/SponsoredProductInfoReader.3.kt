package com.welvozo.squishedpea.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.fragment.Product.SponsoredProductInfo

/**
 * Adapter that lets a ResponseReader-taking API build a SponsoredProductInfo via its fromReader
 * factory.
 */
object SponsoredProductInfoReader : (ResponseReader) -> SponsoredProductInfo {
  override fun invoke(reader: ResponseReader): SponsoredProductInfo = SponsoredProductInfo.fromReader(reader)
}
