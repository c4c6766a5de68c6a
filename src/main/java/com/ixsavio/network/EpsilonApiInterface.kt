package com.ixsavio.network

import com.ixsavio.model.EpsilonResponse
import com.google.gson.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/*
Api service interface for Epsilon API calls.
 */
interface EpsilonApiInterface {

    /**
     * The body is sent exactly as built by the caller; the path starts with a slash, so Retrofit
     * resolves it from the root of the base URL.
     */
    @POST("/tags")
    suspend fun sendTags(@Body requestBody: JsonObject): Response<EpsilonResponse>
}
