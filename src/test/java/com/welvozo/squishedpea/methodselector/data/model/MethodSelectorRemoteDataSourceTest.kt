package com.welvozo.squishedpea.methodselector.data.model

import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.type.ServiceType
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer

// Choosing a store and a shopping method through the method selector's data source, against the stand-in back end.
class MethodSelectorRemoteDataSourceTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    private fun signIn(): String {
        val body = JsonObject().apply {
            addProperty("query", "mutation secureLogin(\$loginName: String!, \$password: String!) { secureLoginV2(loginName:\$loginName, password: \$password) { cookieAdapterToken } }")
            add("variables", JsonObject().apply { addProperty("loginName", "jane@example.com"); addProperty("password", "Grocer123!") })
        }
        return OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(body.toString().toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }["data"].asJsonObject["secureLoginV2"].asJsonObject["cookieAdapterToken"].asString
    }

    // Built as NetworkModule builds the server client; the token goes in the Authorization header as TokenAddingInterceptor sends it.
    private fun dataSource(token: String?): MethodSelectorRemoteDataSource {
        BackendServer.start()
        val http = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().apply { token?.let { header("Authorization", it) } }.build())
        }.build()
        return MethodSelectorRemoteDataSource(ApolloClient.builder().serverUrl(backendUrl(graphql)).okHttpClient(http).build())
    }

    @Test
    fun aStoreIsFoundByItsServiceLocation() = runBlocking {
        val location = dataSource(null).getServiceLocation("5002")?.locations?.single()?.location
        assertEquals("Grocer Riverside", location?.name)
        assertEquals("0102", location?.storeNumber)
    }

    @Test
    fun switchingToPickupGivesANewTokenAndRemovesNothing() = runBlocking {
        BackendServer.start()
        val source = dataSource(signIn())
        assertEquals(emptyList<Any>(), source.updateServiceLocationDryRun(ServiceType.P, "5002", null, null, null))

        val response = source.updateServiceLocation(ServiceType.P, "5001", null, null, null, null)
        assertTrue(response?.data?.updateServiceLocationV2?.cookieAdapterToken.orEmpty().isNotEmpty())
    }

    @Test
    fun anUnknownStoreIsRefusedAndAGuestChoosesAStore() = runBlocking {
        BackendServer.start()
        val unknown = dataSource(signIn()).updateServiceLocation(ServiceType.P, "9999", null, null, null, null)
        assertNull(unknown?.data?.updateServiceLocationV2)
        assertTrue(unknown?.hasErrors() == true)

        // a guest (no sign-in) chooses a store at first launch
        val guest = dataSource(null).updateServiceLocation(ServiceType.D, "5001", null, null, null, null)
        assertTrue(guest?.hasErrors() == false && guest?.data?.updateServiceLocationV2 != null)
    }
}
