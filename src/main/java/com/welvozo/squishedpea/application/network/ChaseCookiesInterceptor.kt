/*
 * Rewrites each outgoing request so it carries a JSON content type and a Cookie header taken from
 * the stored session preference.
 */
package com.welvozo.squishedpea.application.network

import com.welvozo.squishedpea.utils.AuthUtility
import okhttp3.Interceptor
import okhttp3.Response

class ChaseCookiesInterceptor(private val authUtil: AuthUtility) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder =
            chain.request().newBuilder().header("Content-Type", "application/json")
        // If the preference is missing or null, an empty Cookie header is sent rather than none.
        requestBuilder.header(
            "Cookie",
            authUtil.prefs.getString(
                "ChaseSdkSession_Value",
                ""
            ) ?: ""
        )
        return chain.proceed(requestBuilder.build())
    }
}
