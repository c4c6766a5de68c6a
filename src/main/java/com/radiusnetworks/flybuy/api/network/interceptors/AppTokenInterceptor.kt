/*
 * Stamps every outgoing OkHttp request with an App-Token header whose value is read from
 * FlyBuyApi.appTokenKey on each call.
 */
package com.radiusnetworks.flybuy.api.network.interceptors

import com.radiusnetworks.flybuy.api.FlyBuyApi
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.annotations.EverythingIsNonNull

class AppTokenInterceptor : Interceptor {
    @EverythingIsNonNull
    override fun intercept(chain: Interceptor.Chain): Response {
        // header() replaces any App-Token value already set on the request.
        return chain.proceed(
            chain.request()
                .newBuilder()
                .header("App-Token", FlyBuyApi.appTokenKey)
                .build()
        )
    }
}
