/*
 * Adapts SiteConfig.fromReader to the ResponseFieldMapper interface, so SiteConfig can be mapped
 * wherever a mapper object is required.
 */
package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.welvozo.squishedpea.GetSiteConfigQuery.SiteConfig

class SiteConfigFieldMapper : ResponseFieldMapper<SiteConfig> {
  override fun map(reader: ResponseReader): SiteConfig = SiteConfig.fromReader(reader)


}
