/*
 * A singleton repository that forwards returning-user requests to two remote data sources. Each
 * call runs inside withContext on the injected dispatcher, and the data source's PeapodResult is
 * returned unchanged. Cookie and web-URL lookups go to the global web view source, while token
 * creation goes to the returning-user source. The injected user is exposed but is not read by
 * these methods.
 */
package com.welvozo.squishedpea.returninguser.repository

import com.apollographql.apollo.api.Input
import com.welvozo.squishedpea.globalwebview.datasource.remote.GlobalWebViewRemoteDataSource
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.returninguser.model.ReturningUserRemoteDataSource
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Dagger provides one shared instance within the component that owns this scope.
 */
@Singleton
class ReturningUserRepository @Inject constructor(
    private val remoteDataSource: ReturningUserRemoteDataSource,
    private val globalWebViewRemoteDataSource: GlobalWebViewRemoteDataSource,
    val user: User,
    private val dispatcher: CoroutineDispatcher
) {
    suspend fun getWebUserCookies(): com.welvozo.squishedpea.application.data.PeapodResult<out String> =
        withContext(dispatcher) { globalWebViewRemoteDataSource.getUserCookies() }

    suspend fun getWebUserUrl(): com.welvozo.squishedpea.application.data.PeapodResult<out String> =
        withContext(dispatcher) { globalWebViewRemoteDataSource.initWebUrlRequest() }

    /**
     * The suspend call resumes only after the data source finishes, and a Failure or NullOrEmpty
     * result is passed through unchanged.
     */
    suspend fun returnUserCreateToken(token: Input<String>): com.welvozo.squishedpea.application.data.PeapodResult<String> =
        withContext(dispatcher) { remoteDataSource.returnCreateToken(token) }
}
