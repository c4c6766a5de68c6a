package com.welvozo.squishedpea.login.model.datamodel.datasource

import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.DaggerAppComponent.AppComponentImpl
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.network.RetrofitService
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginParams
import com.welvozo.squishedpea.utils.AuthUtility
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import com.welvozo.squishedpea.view.AppHostTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer

// Sign-in through the app's login data source and its operations, and a type-ahead REST call, over the GraphQL and REST clients
// that the started app's Dagger graph builds (NetworkModule, with their interceptors), against the stand-in back end.
@RunWith(AppHostTestRunner::class)
class LoginRemoteDataSourceTest {

    @Test
    fun signInGetsATokenOnlyWithTheRightPassword() = runBlocking {
        BackendServer.start()
        val graph = (RuntimeEnvironment.getApplication() as MainApplication).component as AppComponentImpl
        val apollo = AppComponentImpl.serverClientProviderOf(graph).get() as ApolloClient
        val service = AppComponentImpl.serviceProviderOf(graph).get() as RetrofitService
        val source = LoginRemoteDataSource(service, { apollo }, LoginLocalDataSource(AuthUtility(RuntimeEnvironment.getApplication())))

        val refused = source.fetchToken(LoginParams("jane@example.com", "wrong", serviceLocationId = "5001"))
        assertTrue(refused is AuthTokenResult.Error)

        val signedIn = source.fetchToken(LoginParams("jane@example.com", "Grocer123!", serviceLocationId = "5001"))
        assertTrue(signedIn is AuthTokenResult.AuthTokenSuccess)
        assertNotEquals("", (signedIn as AuthTokenResult.AuthTokenSuccess).token)

        assertEquals("LOGIN_SUCCESS", source.secureLogin("jane@example.com", "Grocer123!")?.msg)

        // a REST call through the same graph's Retrofit service: the type-ahead of the product names
        val suggestions = service.getSearchSuggestions("egg").body()?.response?.suggestions.orEmpty()
        assertTrue(suggestions.isNotEmpty() && suggestions.all { it.lowercase().contains("egg") })
    }
}
