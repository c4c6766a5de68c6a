/*
 * Declares the two remote site fetches, by text query or by circular region, each reporting
 * through an optional callback.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion

internal interface RemoteSitesRepository {

  /**
   * operationalStatus and matchPartnerIdentifier have no defaults, so callers must pass them, even
   * as null.
   */
  fun fetch(
      query: String? = null,
      page: Int? = null,
      per: Int? = null,
      operationalStatus: String?,
      matchPartnerIdentifier: Boolean?,
      callback: ((PaginatedSites, SdkError) -> Unit)? = null
  )

  fun fetch(
      region: CircularRegion,
      page: Int? = null,
      per: Int? = null,
      operationalStatus: String?,
      callback: ((PaginatedSites, SdkError) -> Unit)? = null
  )
}
