/*
 * Converts an API sites response into PaginatedSites, giving each site the included pickup config
 * found by its pickupConfigId.
 */
@file:JvmName("PaginatedSitesKt")

package com.radiusnetworks.flybuy.sdk.data.site

import com.radiusnetworks.flybuy.api.model.GetSitesResponse
import com.radiusnetworks.flybuy.sdk.data.common.toPagination
import com.radiusnetworks.flybuy.sdk.data.pickup_config.toPickupConfigs
import com.radiusnetworks.flybuy.sdk.data.room.domain.Site

internal fun GetSitesResponse.toPaginatedSites(): PaginatedSites {
  // With no included configs, every site gets a null config; missing data yields an empty site
  // list.
  val pickupConfigs = included?.pickupConfigs?.let { it.toPickupConfigs() }

  return PaginatedSites(
      this.data?.map { Site(it, pickupConfigs?.get(it.pickupConfigId)) } ?: emptyList(),
      this.pages.toPagination()
  )
}
