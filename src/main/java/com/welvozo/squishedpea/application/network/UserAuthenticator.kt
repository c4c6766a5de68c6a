/*
 * Decides whether OkHttp should retry a challenged request with a fresh token, and builds that
 * request. OkHttp calls authenticate, which stops after three earlier responses in the chain.
 * Otherwise forceReAuthentication blocks the calling thread and reads the response body. If the
 * body reports an expired or aborted session, the token is refreshed under the semaphore and token
 * held by loginRemoteDataSource, which concurrent calls share. Any other body clears both stored
 * tokens.
 */
package com.welvozo.squishedpea.application.network

import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.datasource.AuthTokenResult
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginLocalDataSource
import com.welvozo.squishedpea.login.model.datamodel.datasource.LoginRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Both markers are matched anywhere in the response body, ignoring case.
 */
private const val SESSION_EXPIRED = "SESSION_EXPIRED"
private const val SESSION_ABORTED = "SESSION_ABORTED"

/**
 * user is a dagger.Lazy, so User is only resolved when get() runs during a refresh.
 */
@DelicateCoroutinesApi
class UserAuthenticator @Inject constructor(
    private val loginRemoteDataSource: LoginRemoteDataSource,
    private val loginLocalDataSource: LoginLocalDataSource,
    val user: dagger.Lazy<User>
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null tells OkHttp to give up. The first challenge has no prior response, so
        // its count is 0; counts 1 and 2 still retry, and a count of 3 stops.
        if (getRetryCount(response) > 2) {
            return null
        }
        return forceReAuthentication(response)
    }

    /**
     * runBlocking lets the synchronous Authenticator callback run coroutine code, blocking the
     * OkHttp thread until a request is produced.
     */
    private fun forceReAuthentication(response: Response): Request = runBlocking {

        if (hasSessionError(response)) {
            // The token is read before waiting, so it can be compared once the semaphore is held.
            val accessToken = loginRemoteDataSource.accessToken
            /*
                A semaphore serialises session refreshes. Once it is acquired, the token seen
                before waiting is compared with the current one. If another call has already
                refreshed it, the new token is used instead of refreshing again.
             */
            loginRemoteDataSource.requestSemaphore.acquire()
            if (accessToken != loginRemoteDataSource.accessToken) {
                // apply releases the semaphore after the request is built and still returns that
                // request.
                return@runBlocking addAuthorizationHeader(response.request, loginRemoteDataSource.accessToken).apply {
                    loginRemoteDataSource.requestSemaphore.release()
                }
            }

            // On success the token is saved locally before it goes into the header. Any other
            // result resends the original request unchanged, which adds to the retry count.
            val request = when (val result = loginRemoteDataSource.refreshToken(user.get().storeId, 0)) {
                is AuthTokenResult.AuthTokenSuccess -> {
                        loginLocalDataSource.saveAuthToken(result.token)
                        addAuthorizationHeader(response.request, result.token)
                    }
                    else -> {
                        /*
                        We didn't get access to new auth token
                        * */
                        response.request
                    }
                }
                // The semaphore is released on both result branches, so the next waiting caller
                // can compare against the token just stored.
                loginRemoteDataSource.requestSemaphore.release()
                request

        } else {
            // A challenge without either session marker drops both the remote and local tokens and
            // resends the request as it was.
            loginRemoteDataSource.invalidateToken()
            loginLocalDataSource.clearAuthToken()
            response.request
        }
    }

    private fun getRetryCount(response: Response): Int {
        var result = 0
        var tempResponse: Response? = response.priorResponse
        while (tempResponse != null) {
            result++
            tempResponse = tempResponse.priorResponse
        }
        return result
    }

    private fun hasSessionError(response: Response): Boolean {
        // string() reads the whole body. A null body counts as no session error.
        val peekBody = response.body?.string()
        // && binds tighter than ||, so this means (non-null and expired) or (non-null and
        // aborted).
        return peekBody != null
                && peekBody.contains(SESSION_EXPIRED, ignoreCase = true)
                || peekBody != null
                && peekBody.contains(SESSION_ABORTED, ignoreCase = true)
    }

    private fun addAuthorizationHeader(request: Request, authToken: String): Request =
        request.newBuilder().apply {
            // header() replaces any existing Authorization value, and the token is sent exactly as
            // given, with no scheme prefix.
            header("Authorization", authToken)
        }.build()
}
