/*
 * Sends every request to a scheme and host chosen at runtime, keeping the original path and query.
 * Both fields must be set before any change applies; otherwise the request passes through
 * unchanged.
 */
package com.welvozo.squishedpea.application.network

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

object HostSelectionInterceptor : Interceptor {
    @Volatile
    var host: String? = null

    @Volatile
    var scheme: String? = null

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        // Local copies let the null check and the later use see the same values even if another
        // thread writes the fields in the meantime.
        val savedHost = host
        val savedScheme = scheme

        return chain.proceed(
            if (savedHost == null || savedScheme == null) originalRequest else {
                val newUrl = originalRequest.url.newBuilder()
                newUrl.scheme(savedScheme)
                newUrl.host(savedHost)
                originalRequest.newBuilder()
                    .url(newUrl.build())
                    .build()
            }
        )
    }
}
