package com.welvozo.squishedpea.login.model.datamodel.datasource

import android.app.Application
import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.network.RetrofitService
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.login.model.datamodel.dataclass.LoginParams
import com.welvozo.squishedpea.utils.AuthUtility
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import server.BackendServer

// Sign-in through the app's login data source, its operations and REST service, against the stand-in back end.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRemoteDataSourceTest {

    @Test
    fun signInGetsATokenOnlyWithTheRightPassword() = runBlocking {
        BackendServer.start()
        val apollo = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql")).build()
        val service = Retrofit.Builder().baseUrl(backendUrl("https://grocer.example/"))
            .addConverterFactory(GsonConverterFactory.create()).build().create(RetrofitService::class.java)
        val source = LoginRemoteDataSource(service, { apollo }, LoginLocalDataSource(AuthUtility(RuntimeEnvironment.getApplication())))

        val refused = source.fetchToken(LoginParams("jane@example.com", "wrong", serviceLocationId = "5001"))
        assertTrue(refused is AuthTokenResult.Error)

        val signedIn = source.fetchToken(LoginParams("jane@example.com", "Grocer123!", serviceLocationId = "5001"))
        assertTrue(signedIn is AuthTokenResult.AuthTokenSuccess)
        assertNotEquals("", (signedIn as AuthTokenResult.AuthTokenSuccess).token)

        assertEquals("LOGIN_SUCCESS", source.secureLogin("jane@example.com", "Grocer123!")?.msg)
    }
}
