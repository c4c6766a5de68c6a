/*
 * Builds the one shared Retrofit instance that every call class in this package reads. It is
 * backed by an OkHttp client with a disk cache, retries on connection failure and a chain of
 * interceptors. init must run before any call class is invoked, because reading the lateinit
 * property earlier throws.
 */
package com.radiusnetworks.flybuy.api.network

import com.radiusnetworks.flybuy.api.network.common.CacheConfig
import com.radiusnetworks.flybuy.api.network.interceptors.AuthInterceptor
import com.radiusnetworks.flybuy.api.network.interceptors.ErrorInterceptor
import com.radiusnetworks.flybuy.api.network.interceptors.HeaderInterceptor
import com.radiusnetworks.flybuy.api.network.interceptors.LoggingInterceptor
import com.radiusnetworks.flybuy.api.network.interceptors.RetryInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File
import java.util.concurrent.TimeUnit

internal object ApiClient {

    lateinit var retrofit: Retrofit

    fun init(baseUrl: String, cacheDir: File) {
        val config = CacheConfig(baseUrl, cacheDir)

        // Application interceptors run in the order they are added: logging, auth, retry, then
        // error. The header interceptor is a network interceptor, so it runs after them and only
        // for requests that actually reach the network rather than the cache.
        retrofit = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder()
                        .connectTimeout(30000L, TimeUnit.MILLISECONDS)
                        .readTimeout(30000L, TimeUnit.MILLISECONDS)
                        .retryOnConnectionFailure(true)
                        .cache(config.cache)
                        .addNetworkInterceptor(HeaderInterceptor())
                        .addInterceptor(LoggingInterceptor())
                        .addInterceptor(AuthInterceptor())
                        .addInterceptor(RetryInterceptor())
                        .addInterceptor(ErrorInterceptor())
                        .build()
                )
                .build()
    }
}
