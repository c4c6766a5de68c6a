/*
 * Adds an App-Version header from FlyBuyApi.appVersion to outgoing requests when that value is
 * set; otherwise the request proceeds unchanged.
 */
package com.radiusnetworks.flybuy.api.network.interceptors

import com.radiusnetworks.flybuy.api.FlyBuyApi
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.annotations.EverythingIsNonNull

class AppVersionInterceptor : Interceptor {
    @EverythingIsNonNull
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null version skips the header entirely rather than sending an empty one.
        return FlyBuyApi.appVersion?.let { appVersion ->
            chain.proceed(
                chain.request()
                    .newBuilder()
                    .header("App-Version", appVersion)
                    .build()
            )
        } ?: run { chain.proceed(chain.request()) }
    }
}
