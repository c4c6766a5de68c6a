/*
 * Keeps network calls authenticated by refreshing the auth token and re-sending requests, as both
 * an OkHttp interceptor and an Apollo interceptor. On the OkHttp path, a 403 response triggers a
 * blocking refresh and one rebuilt retry, and any error thrown there is reported and rethrown. On
 * the Apollo path, each call gets a wrapping callback that retries when the first GraphQL error
 * mentions 404 or NO_RESPONSE_FOUND, and re-authenticates on 401, 409 or 403 failures. Apollo
 * refreshes go through refreshToken, which serializes them on a semaphore held by the remote data
 * source so that concurrent callers reuse one new token. Every response seen on either path is
 * reported to NetworkStatus.
 */
package com.welvozo.squishedpea.application.network

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.interceptor.ApolloInterceptor
import com.apollographql.apollo.interceptor.ApolloInterceptorChain
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.AuthTokenResult
import com.welvozo.squishedpea.login.model.datamodel.datasource.AuthTokenResult.AuthTokenSuccess
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import com.welvozo.squishedpea.utils.AuthUtility
import com.welvozo.squishedpea.utils.UniqueIDGenerator
import com.welvozo.squishedpea.utils.nullSafeString
import dagger.Lazy
import java.util.concurrent.Executor
import javax.inject.Singleton
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Both interceptor roles share these dependencies, but a refreshed token is saved through
 * AuthUtility on the OkHttp path and through the local data source on the Apollo path.
 */
@Singleton
@DelicateCoroutinesApi
@Suppress("BlockingMethodInNonBlockingContext")
class TokenRefreshInterceptor(

    // Remote data source for Login
    val loginRemoteDataSource: LoginRemoteDataSource,

    // Local data source for Login
    private val loginLocalDataSource: LoginLocalDataSource,

    private val authUtil: AuthUtility,

    private val networkStatus: NetworkStatus,
    val user: Lazy<User>,
    val remoteConfig: RemoteConfig,

    ) : Interceptor, ApolloInterceptor {

    /**
     * Only the first response is checked, and the retry's response is returned as is, so a second
     * 403 is not refreshed again. The first proceed and the status update sit outside the try, so
     * only failures from the refresh or the retry reach the handler below.
     */
    override fun intercept(chain: Interceptor.Chain): Response {

        // Being lazy, the token is read at its first use in the Authorization header, which comes
        // after the refresh block, and it becomes an empty string when none is stored.
        val authToken by lazy { authUtil.getAuthToken() ?: "" }
        val envValue by lazy { "prod" }
        val response = chain.proceed(chain.request())
        networkStatus.update(response.code, response.headers)

        try {
            // Only 403 is handled here, and every other code, 401 included, is returned to the
            // caller untouched.
            if (response.code == HttpsURLConnection.HTTP_FORBIDDEN) {
                // The first response is closed because OkHttp needs an earlier response closed
                // before the chain proceeds again.
                response.close()
                // The refresh is awaited, so the retry below is built after any new token has
                // been saved.
                runBlocking {
                    val authTokenResponse: AuthTokenResult =
                        loginRemoteDataSource.refreshToken(
                            user.get().storeId,
                            0
                        )
                    // When the refresh fails nothing is saved, and the retry carries whatever
                    // token was already stored.
                    if (authTokenResponse is AuthTokenSuccess)
                        authUtil.saveAuthToken(authTokenResponse.token)
                }
                val requestBuilder = response.request.newBuilder()
                requestBuilder.addHeader("User-Agent", remoteConfig.userAgent)
                requestBuilder.addHeader("Authorization", authToken)
                requestBuilder.addHeader(
                    "opco",
                    "stsh".uppercase()
                )
                requestBuilder.addHeader("env", envValue)
                // A missing basket id or current order id is sent as an empty header value rather
                // than left out.
                requestBuilder.addHeader(
                    "basket-id",
                    user.get().basketId ?: ""
                )
                requestBuilder.addHeader(
                    "service-location-id",
                    user.get().storeId
                )
                requestBuilder.addHeader(
                    "current-order-id",
                    user.get().userProfile?.currentOrderId.orEmpty()
                )
                requestBuilder.addHeader("X-Correlation-Id", UniqueIDGenerator.generateId())
                return chain.proceed(requestBuilder.build())
            } else {
                return response
            }
        } catch (t: Throwable) {
            // Errors are logged and reported by type, then rethrown to the caller.
            when (t) {
                is java.net.SocketTimeoutException -> {
                    // Branch order matters here, because SocketTimeoutException,
                    // UnknownHostException and ConnectionShutdownException all extend IOException
                    // and would be caught by that branch if it came first.
                    MyException.get(
                        "Error :" + "SocketTimeOut",
                        "Please wait few minutes or try again.",
                        t
                    )
                    Timber.e(t, " :SocketTimeOut")
                }

                is java.net.UnknownHostException -> {
                    MyException.get(
                        "Error :" + "UnknownHost",
                        "Please wait few minutes or try again.",
                        t
                    )
                    Timber.e(t, " :UnknownHost")
                }

                is okhttp3.internal.http2.ConnectionShutdownException -> {
                    MyException.get(
                        "Error :" + "ConnectionCancelled",
                        "Please wait few minutes or try again.",
                        t
                    )
                    Timber.e(t, " :ConnectionCancelled")
                }

                is java.io.IOException -> {
                    MyException.get(
                        "Error :" + "IOException",
                        "Please wait few minutes or try again.",
                        t
                    )
                    Timber.e(t, " :IOException")
                }

                is IllegalStateException -> {
                    MyException.get(
                        "Error :" + "IllegalNetworkState",
                        "Please wait few minutes or try again.",
                        t
                    )
                    Timber.e(t, " :IllegalNetworkState")
                }

                else -> {
                    MyException.get(
                        "Something went wrong",
                        "Please wait few minutes or try again.",
                        t
                    )
                    Timber.e(t, "UnKnownNetworkException")
                }
            }
            // The original throwable is rethrown, so the OkHttp caller sees the same exception
            // type that was logged.
            throw t
        }
    }

    override fun interceptAsync(request: ApolloInterceptor.InterceptorRequest, chain: ApolloInterceptorChain, dispatcher: Executor, callBack: ApolloInterceptor.CallBack) {
        // The copied request is what the wrapping callback later refreshes and retries from.
        val interceptedRequest = request.toBuilder().build()
        val interceptedCallBack = createCallBack(chain, interceptedRequest, dispatcher, callBack)
        chain.proceedAsync(interceptedRequest, dispatcher, interceptedCallBack)
    }

    override fun dispose() {
        // No resources to dispose
    }

    /**
     * Each retry gets a fresh callback built from this same first request, so the auth and
     * retry-count headers are added to that request rather than stacked on a previous retry's
     * headers.
     */
    private fun createCallBack(
        chain: ApolloInterceptorChain,
        request: ApolloInterceptor.InterceptorRequest,
        dispatcher: Executor,
        callBack: ApolloInterceptor.CallBack
    ): ApolloInterceptor.CallBack = object : ApolloInterceptor.CallBack {
        private var retried = false

        override fun onResponse(response: ApolloInterceptor.InterceptorResponse) {
            val apolloInterceptorResponse =
                response.httpResponse.get()

            networkStatus.update(apolloInterceptorResponse.code, apolloInterceptorResponse.headers)

            val hasRetransmissionErrors =
                hasRetransmissionErrors(response)

            if (hasRetransmissionErrors) {


                // Worked example, when the header reaches the sent HTTP request: with no header
                // the count reads 0 and the retry carries 1, then 2, then 3. A response whose
                // request shows 3 is passed on instead of retried, which gives at most three
                // retries.
                val retryCount = apolloInterceptorResponse.request.headers["x-apollo-request-retry-count"]?.toInt() ?: 0

                if (retryCount < 3) {
                    // Each retry first obtains a fresh or already refreshed token, then adds the
                    // incremented count header.
                    val refreshedReq = refreshToken(request)

                    val newRequest = refreshedReq.toBuilder()
                    val newRequestHeaders =
                        refreshedReq.requestHeaders.toBuilder().addHeader(
                            "x-apollo-request-retry-count",
                            (retryCount + 1).toString()
                        )

                    newRequest.requestHeaders(newRequestHeaders.build())

                    retried = true
                    chain.proceedAsync(
                        newRequest.build(),
                        dispatcher,
                        createCallBack(chain, request, dispatcher, callBack)
                    )
                } else {
                    // Once retries are used up, the response is handed to the caller with its
                    // errors still in it.
                    callBack.onResponse(response)

                }
            } else {
                callBack.onResponse(response)
            }

        }

        override fun onFailure(e: ApolloException) {
            // Only HTTP failures carry a raw response. For any other ApolloException the status is
            // null, so the else branch reports the error and forwards it.
            val t = (e as? ApolloHttpException)?.rawResponse()
            val httpStatusCode =
                t?.let {
                    networkStatus.update(it.code, it.headers)
                    it.code
                }

            when (httpStatusCode) {
                HttpsURLConnection.HTTP_UNAUTHORIZED,
                HttpsURLConnection.HTTP_CONFLICT,
                HttpsURLConnection.HTTP_FORBIDDEN -> {
                    Timber.d("TokenRefreshInterceptor onFailure response code: %s", httpStatusCode)
                    // t is non-null here because the status code came from it. The re-sent request
                    // goes straight to the caller's callback, so its response skips the 404 retry
                    // check and a second auth failure is not handled again.
                    t?.apply {
                        val newRequest = forceReAuthentication(this, request)
                        chain.proceedAsync(newRequest, dispatcher, callBack)
                    }
                }
                HttpsURLConnection.HTTP_BAD_GATEWAY -> {
                    MyException.get(
                        "API failure",
                        "Please wait few minutes or try again.",
                        e
                    )
                    callBack.onFailure(e)
                }

                HttpsURLConnection.HTTP_BAD_REQUEST -> {
                    MyException.get(
                        "API failure",
                        "Please wait few minutes or try again.",
                        e
                    )
                    // A 400 is forwarded as a new ApolloException whose message is built from the
                    // raw response body text, so the caller gets the server's error body rather
                    // than the HTTP exception.
                    callBack.onFailure(
                        ApolloException(t?.body?.string().nullSafeString())
                    )
                }
                else -> {
                    MyException.get(
                        "Something went wrong",
                        "Please wait few minutes or try again.",
                        e
                    )
                    Timber.e(e, "UnKnownNetworkException")
                    callBack.onFailure(e)
                }
            }
        }

        // Completion is forwarded unless a retry was sent; the retry's own callback forwards it.
        override fun onCompleted() {
            if (!retried) callBack.onCompleted()
        }

        override fun onFetch(sourceType: ApolloInterceptor.FetchSourceType) {
            callBack.onFetch(sourceType)
        }
    }

    /**
     * Decides how to answer an auth failure from the response body. A session expired or aborted
     * marker leads to a token refresh, while anything else clears the stored token and returns the
     * request unchanged, to be sent again.
     */
    private fun forceReAuthentication(
        response: okhttp3.Response,
        request: ApolloInterceptor.InterceptorRequest
    ): ApolloInterceptor.InterceptorRequest {
        val hasSessionError = response.hasSessionError()
        return if (hasSessionError) {
            refreshToken(request)
        } else {
            runBlocking { loginLocalDataSource.clearAuthToken() }
            request
        }
    }


    /**
     * Returns true only when the parsed response has errors and the text of the first error
     * contains 404 or NO_RESPONSE_FOUND, ignoring case. For example, an error text holding
     * "no_response_found" counts as a match.
     */
    private fun hasRetransmissionErrors(interceptorResponse: ApolloInterceptor.InterceptorResponse): Boolean {
        var bool = false
        val apolloResponse =
            interceptorResponse.parsedResponse.get()

        val message = if (apolloResponse.hasErrors()) {
            apolloResponse.errors?.firstOrNull()?.nullSafeString() ?: ""
        } else {
            ""
        }.run {
            contains(FOUR_ZERO_FOUR, true) || contains(
                NO_RESPONSE_FOUND,
                true
            )
        }

        if (message) {
            bool = message
        }

        return bool
    }

    /**
     * Reading the body consumes it, since an OkHttp body can only be read once. A missing body
     * counts as no session error.
     */
    private fun okhttp3.Response.hasSessionError():Boolean {
        return body?.string()?.run {
            contains(SESSION_EXPIRED, ignoreCase = true)
                    || contains(SESSION_ABORTED, ignoreCase = true) } ?: false
    }


    /**
     * Blocks the calling thread until the refresh finishes. On a failed refresh the request comes
     * back without a new Authorization header.
     */
    private fun refreshToken(request: ApolloInterceptor.InterceptorRequest):
            ApolloInterceptor.InterceptorRequest = runBlocking {
        // The token is read before waiting on the semaphore. If it differs once the semaphore is
        // acquired, another caller refreshed it in the meantime, and that token is reused without
        // a second remote call.
        val currentAccessToken = loginRemoteDataSource.accessToken

        //Acquire the semaphore so that multiple threads do not try to refresh the access token at same time,
        //second thread must wait for first token refresh to complete and reuse token.
        loginRemoteDataSource.requestSemaphore.acquire()
        if (currentAccessToken != loginRemoteDataSource.accessToken) {
            val newRequest =
                addAuthorizationHeader(
                    loginRemoteDataSource.accessToken,
                    request
                )
            loginRemoteDataSource.requestSemaphore.release()
            return@runBlocking newRequest
        }

        val authTokenResponse: AuthTokenResult =
            loginRemoteDataSource.refreshToken(
                user.get().storeId,
                0
            )

        var newRequest = request

        if (authTokenResponse is AuthTokenSuccess) {
            loginLocalDataSource.saveAuthToken(authTokenResponse.token)
            newRequest =
                addAuthorizationHeader(
                    authTokenResponse.token,
                    request
                )
        }
        // The semaphore is released only after the save, so a waiting caller does not make its
        // comparison before this refresh has finished.
        loginRemoteDataSource.requestSemaphore.release()
        newRequest
    }

    /**
     * Returns a copy of the request with an Authorization header holding the token exactly as
     * given, with no scheme prefix added.
     */
    private fun addAuthorizationHeader(
        token: String,
        request: ApolloInterceptor.InterceptorRequest
    ) = request.run {
        val newRequest = toBuilder()
        val newRequestHeaders =
            requestHeaders.toBuilder().addHeader("Authorization", token)

        newRequest.requestHeaders(newRequestHeaders.build())
        newRequest
    }.build()
}


/**
 * Markers that hasSessionError looks for, ignoring case, in an auth-failure response body.
 */
private const val SESSION_EXPIRED = "SESSION_EXPIRED"
private const val SESSION_ABORTED = "SESSION_ABORTED"

/**
 * Markers searched for in the first GraphQL error text. The "404" check is a substring match, so
 * any error text containing those digits triggers a retry.
 */
private const val NO_RESPONSE_FOUND = "NO_RESPONSE_FOUND"
private const val FOUR_ZERO_FOUR = "404"
