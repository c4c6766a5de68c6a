/*
 * Fetches sites from the FlyBuy API through executeApi, which takes the API call, a converter to
 * PaginatedSites, a response handler and the caller's callback. The query fetch writes results to
 * the Room database: page 1 replaces all stored sites and later pages add to them. Pages therefore
 * need fetching in order from 1 to build the full stored set. The region fetch converts and
 * returns results without touching the database.
 */
package com.radiusnetworks.flybuy.sdk.data.site

import android.content.Context
import com.radiusnetworks.flybuy.api.FlyBuyApi
import com.radiusnetworks.flybuy.api.network.common.ApiResponse
import com.radiusnetworks.flybuy.api.network.common.ApiSuccessResponse
import com.radiusnetworks.flybuy.sdk.data.common.SdkError
import com.radiusnetworks.flybuy.sdk.data.common.executeApi
import com.radiusnetworks.flybuy.sdk.data.location.CircularRegion
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

/**
 * Data store for fetching Sites from the FlyBuy API.
 *
 * Sites fetched by query are stored in the [AppDatabase]; the stored sites
 * are cleared when the first page is fetched.
 */
internal class RemoteSitesDataStore(
    private val applicationContext: Context
) : RemoteSitesRepository {

  /**
   * See [RemoteSitesRepository.fetch]
   */
  override fun fetch(
      query: String?,
      page: Int?,
      per: Int?,
      operationalStatus: String?,
      matchPartnerIdentifier: Boolean?,
      callback: ((PaginatedSites, SdkError) -> Unit)?
  ) = executeApi(applicationContext, { FlyBuyApi.getSites(query, page, per, operationalStatus, matchPartnerIdentifier) },
      { it.toPaginatedSites() },
      { response: ApiResponse<PaginatedSites> ->
        when (response) {
          is ApiSuccessResponse -> {
            val db = AppDatabase.getInstance(applicationContext)

            // Page 1 starts a new result set. For example, fetching pages 1 then 2 stores both,
            // but fetching page 1 again afterwards drops page 2's sites.
            if (response.body.pagination.currentPage == 1) {
              db.siteDao().deleteAll()
            }

            // Spreads this page's sites into the DAO's vararg insert.
            db.siteDao().insertAll(*response.body.sites.toTypedArray())
          }
        }
      }, callback)

  /**
   * See [RemoteSitesRepository.fetch]
   */
  override fun fetch(
      region: CircularRegion,
      page: Int?,
      per: Int?,
      operationalStatus: String?,
      callback: ((PaginatedSites, SdkError) -> Unit)?
  ) {
    // The empty response handler means region results are never stored locally.
    executeApi(applicationContext, {
      FlyBuyApi.getSites(region.latitude, region.longitude, region.radius,
          page, per, operationalStatus)
    },
        { it.toPaginatedSites() }, {}, callback)
  }
}
