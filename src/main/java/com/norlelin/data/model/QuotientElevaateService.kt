/*
 * Declares a Retrofit interface with two suspend GET calls: one reports a click on a sponsored
 * product, and one reports the promotions shown on a page. Both put the API key and page
 * impression id in the path. They return the raw Response so that callers check isSuccessful
 * themselves.
 */
package com.norlelin.data.model

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface QuotientElevaateService {

    /**
     * The currency and device query values are fixed in the path template, and the annotated query
     * values are added after them.
     */
    @GET("portal/public/api/{api_key}/{page_impression_id}/{agreement_id}/{product_id}/{click_id}/click.json?cc=USD&dvid=app")
    suspend fun trackInteraction(
        @Path("api_key") apiKey: String,
        @Path("page_impression_id") pageImpressionId: String,
        @Path("agreement_id") agreementId: String,
        @Path("product_id") productId: Int,
        @Path("click_id") clickId: String,
        @Query("uid") userId: String,
        @Query("usid") sessionId: String,
        @Query("csw") screenWith: Int,
        @Query("stid") storeId: Int,
        @Query("stbn") storeBanner: String,
        @Query("ppr") price: Double,
        @Query("sno") slotNumber: Int
    ): Response<TrackInteractionResponse>

    @GET("portal/public/api/{api_key}/{page_impression_id}/renderPageCharge.json?")
    suspend fun trackView(
        @Path("api_key") apiKey: String,
        @Path("page_impression_id") pageImpressionId: String,
        @Query("prms") promotions: String // "42|2003,63|2,33|2"
    ): Response<TrackViewResponse>
}
