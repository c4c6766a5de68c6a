package com.fenrolor.data.model

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Flyer kit REST calls, served from NetworkModule's flyerKit Retrofit (base url ends in
 * "flyerkit/v4.0/").
 */
interface FlyerKitService {

    @GET("publications/{merchant_id}")
    suspend fun getPublications(
        @Path("merchant_id") merchantId: String,
        @Query("access_token") accessToken: String,
        @Query("store_code") storeCode: String
    ): Response<List<Publication>>

    @GET("publication/{publication_id}/products")
    suspend fun getWeeklyAdItems(
        @Path("publication_id") publicationId: String,
        @Query("store_code") storeCode: String,
        @Query("access_token") accessToken: String
    ): Response<List<WeeklyAdProduct>>

    @GET("products/{product_id}")
    suspend fun getWeeklyAdItem(
        @Path("product_id") productId: String,
        @Query("store_code") storeCode: String,
        @Query("access_token") accessToken: String
    ): Response<WeeklyAdProductDetails>
}
