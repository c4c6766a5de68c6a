package com.welvozo.squishedpea.application.network

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.ixsavio.network.EpsilonApiInterface
import com.ixsavio.remotedatasource.EpsilonRemoteDataSource
import com.welvozo.squishedpea.GetUserProfileQuery
import com.welvozo.squishedpea.SecureLoginMutation
import com.welvozo.squishedpea.application.DaggerAppComponent
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.utils.AuthUtility
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import server.BackendServer

// A mutation and a query through the app's own GraphQL client, as the started app's Dagger graph builds it
// (NetworkModule.getServerClient with the token interceptors), and a tag event through its Epsilon client,
// against the stand-in back end.
@RunWith(AppHostTestRunner::class)
class ServerClientTest {

    @Test
    fun signInThenReadTheProfileWithTheSavedToken() = runBlocking {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val apollo = DaggerAppComponent.AppComponentImpl.serverClientProviderOf(app.component as DaggerAppComponent.AppComponentImpl).get() as ApolloClient

        val signIn = apollo.mutate(SecureLoginMutation("jane@example.com", "Grocer123!")).await().data?.secureLoginV2
        assertEquals("LOGIN_SUCCESS", signIn?.msg)
        // TokenAddingInterceptor sends the saved token with the next request
        AuthUtility(app).saveAuthToken(signIn!!.cookieAdapterToken!!)
        assertEquals("Jane", apollo.query(GetUserProfileQuery()).await().data?.userProfile?.firstName)
    }

    @Test
    fun aTagEventReadsTheJsonRpcReply() = runBlocking {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val api = DaggerAppComponent.AppComponentImpl.accessEpsilonRetrofitProvider(app.component as DaggerAppComponent.AppComponentImpl).get() as EpsilonApiInterface

        val reply = EpsilonRemoteDataSource(api, app.remoteConfig).sendEpsilonEventsPageVisit("pageVisit", "", "1", "app", "device", "")
        assertEquals("2.0", reply?.jsonRpc)
    }
}
