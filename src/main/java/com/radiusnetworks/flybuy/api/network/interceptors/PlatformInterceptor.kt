/*
 * Tags every outgoing OkHttp request with a fixed SDK-Platform header of android, replacing any
 * value already set under that name.
 */
package com.radiusnetworks.flybuy.api.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.annotations.EverythingIsNonNull

class PlatformInterceptor : Interceptor {
    @EverythingIsNonNull
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("SDK-Platform", "android")
                .build()
        )
    }
}
