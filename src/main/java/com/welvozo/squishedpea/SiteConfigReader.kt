/*
 * Exposes SiteConfig.fromReader as a function object for the readObject call in
 * responseFieldMapper.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetSiteConfigQuery.SiteConfig

internal object SiteConfigReader : (ResponseReader) -> SiteConfig {
  override fun invoke(reader: ResponseReader): SiteConfig = SiteConfig.fromReader(reader)


}
