package com.welvozo.squishedpea

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.internal.response.RealResponseReader
import com.welvozo.squishedpea.GetSiteConfigQuery.Data
import com.welvozo.squishedpea.GetSiteConfigQuery.SiteConfig

class DataFieldMapper : ResponseFieldMapper<Data> {
  /**
   * Same mapping as the query's own mapper; both must change together if Data gains fields.
   */
  override fun a(reader: RealResponseReader): Data {
    return Data(
            siteConfig = reader.readObject(Data.FIELDS[0], SiteConfigReader) as SiteConfig?)
  }
}
