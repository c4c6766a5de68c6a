/*
 * Adds a fixed set of headers to every outgoing Apollo GraphQL request, then passes the request on
 * down the chain. Header values come from the stored auth preference, remote config, a constant
 * environment, and the injected user's basket, store and current order. They are read again for
 * each request. The new headers are added on top of the request's existing headers.
 */
package com.welvozo.squishedpea.application.network

import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.utils.AuthUtility
import com.welvozo.squishedpea.utils.UniqueIDGenerator
import java.util.concurrent.Executor

class TokenAddingInterceptor(
    private val authUtil: AuthUtility,
    val user: dagger.Lazy<User>,
    val remoteConfig: RemoteConfig
) : ApolloInterceptor {
    override fun interceptAsync(
        request: ApolloInterceptor.InterceptorRequest,
        chain: ApolloInterceptorChain,
        dispatcher: Executor,
        callBack: ApolloInterceptor.CallBack
    ) {

        // Read at call time, so a token saved after login applies to the next request.
        val authToken = lazy { authUtil.sharedPreferences.getString("AuthKey_Value", "") }
        val envValue = lazy { "prod" }

        val newRequest = request.toBuilder().requestHeaders(
            request.requestHeaders.toBuilder()
                .run {
                    addHeader("User-Agent", remoteConfig.userAgent)
                    addHeader("Authorization", authToken.value ?: "")
                    addHeader("opco", "stsh".uppercase())
                    addHeader("env", envValue.value ?: "")
                    // dagger.Lazy creates the user on the first get and returns that same instance
                    // afterwards.
                    addHeader("basket-id", user.get().basketId ?: "")
                    addHeader("service-location-id", user.get().storeId)
                    addHeader("current-order-id", user.get().userProfile?.currentOrderId ?: "")
                    // A new correlation id is generated for each request.
                    addHeader("X-Correlation-Id", UniqueIDGenerator.generate())
                    build()
                }
        ).build()
        // Forwards the rebuilt request with the caller's dispatcher and callback unchanged.
        chain.proceedAsync(newRequest, dispatcher, callBack)
    }

    /**
     * Nothing is held across calls, so there is nothing to release.
     */
    override fun dispose() {
        //noop
    }

}
