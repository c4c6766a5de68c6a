/*
 * Declares the login, search-suggestion and ad endpoints on the default backend client. Most
 * methods are suspend calls returning Response, so non-2xx replies come back as values. The two
 * event calls return a bare ResponseBody instead, which makes Retrofit throw HttpException on a
 * non-2xx reply. Every ad call takes its User-Agent per call through @Header.
 */
package com.welvozo.squishedpea.application.network

import com.elralix.model.ElraLixResponse
import com.elralix.model.CitrusBannerXResponse
import com.elralix.model.CitrusBelowBannerXResponse
import com.google.gson.JsonObject
import com.welvozo.squishedpea.listing.data.datasource.network.SearchSuggestionsResponse
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginParams
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Served by the unqualified Retrofit binding, so every call goes through IxbeNia and BASIC
 * logging.
 */
interface RetrofitService {

    /**
     * Paths with a leading "/" resolve from the host root, while relative ones such as
     * api/v3.0/user/typeahead are appended to the base URL's path.
     */
    @GET("/api/v2.0/user/auto-login")
    suspend fun autoLogin(): Response<LoginResponse>

    /**
     * keyWord is URL-encoded and sent as ?like=..., so spaces and symbols in user input reach the
     * server encoded.
     */
    @GET("api/v3.0/user/typeahead")
    suspend fun getSearchSuggestions(@Query("like") keyWord: String): Response<SearchSuggestionsResponse>

    @POST("/api/v2.0/user/login")
    suspend fun loginUser(
        @Body params: LoginParams?
    ): Response<LoginResponse>

    /**
     * Same endpoint and HTTP method as getCitrusBelowBannerX; the two differ only in the type Gson
     * parses the reply into.
     */
    @POST("v1/ads/bannerx")
    suspend fun getCitrusBannerX(
        @Header("User-Agent") userAgent: String,
        @Body requestBody: JsonObject
    ): Response<CitrusBannerXResponse>

    @POST("v1/ads/generate")
    suspend fun getElraLix(
        @Header("User-Agent") userAgent: String,
        @Body requestBody: JsonObject
    ): Response<ElraLixResponse>

    @POST("v1/ads/bannerx")
    suspend fun getCitrusBelowBannerX(
        @Header("User-Agent") userAgent: String,
        @Body requestBody: JsonObject
    ): Response<CitrusBelowBannerXResponse>

    /**
     * sessionId and event_ts are appended as query parameters, and the body is returned unread, so
     * the caller must close it to release the connection.
     */
    @GET("v1/resource/first-i/{adId}?")
    suspend fun getElraLixImpressionsEvent(
        @Header("User-Agent") userAgent: String,
        @Path("adId") adId: String,
        @Query("sessionId") sessionId: String,
        @Query("event_ts") eventTs: String
    ): ResponseBody

    @GET("v1/resource/second-c/{adId}?")
    suspend fun getElraLixClickEvent(
        @Header("User-Agent") userAgent: String,
        @Path("adId") adId: String,
        @Query("sessionId") sessionId: String,
        @Query("event_ts") eventTs: String
    ): ResponseBody
}
