/*
 * Attaches the customer API token as an Authorization header, formatted as Token token="...",
 * whenever FlyBuyApi.customerApiToken is not blank.
 */
package com.radiusnetworks.flybuy.api.network.interceptors

import com.radiusnetworks.flybuy.api.FlyBuyApi
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.annotations.EverythingIsNonNull

class AuthTokenInterceptor : Interceptor {
    @EverythingIsNonNull
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // An empty or whitespace-only token sends the original request without any Authorization
        // header.
        return if (FlyBuyApi.customerApiToken.isNotBlank()) {
            chain.proceed(
                request.newBuilder()
                    .header("Authorization", String.format("Token token=\"%s\"", FlyBuyApi.customerApiToken))
                    .build()
            )
        } else {
            chain.proceed(request)
        }
    }
}
