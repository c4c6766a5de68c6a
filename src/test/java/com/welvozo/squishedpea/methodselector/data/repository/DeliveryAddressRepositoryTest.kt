package com.welvozo.squishedpea.methodselector.data.repository

import com.apollographql.apollo.ApolloClient
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.methodselector.data.model.DeliveryAddressRemoteDataSource
import com.welvozo.squishedpea.type.ShortCustomerType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import server.BackendServer
import server.doc

// Entering a delivery address through the method selector's address repository, against the stand-in back end.
class DeliveryAddressRepositoryTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    private fun signIn(): String {
        val body = JsonObject().apply {
            addProperty("query", "mutation secureLogin(\$loginName: String!, \$password: String!) { secureLoginV2(loginName:\$loginName, password: \$password) { cookieAdapterToken } }")
            add("variables", JsonObject().apply { addProperty("loginName", "jane@example.com"); addProperty("password", "Grocer123!") })
        }
        return OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(body.toString().toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }["data"].asJsonObject["secureLoginV2"].asJsonObject["cookieAdapterToken"].asString
    }

    private fun repository(): DeliveryAddressRepository {
        BackendServer.start()
        val token = signIn()
        val client = ApolloClient.builder().serverUrl(backendUrl(graphql))
            .okHttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .build()
        return DeliveryAddressRepository(DeliveryAddressRemoteDataSource(client), Dispatchers.IO)
    }

    @Test
    fun anAddressInAServedZipIsSavedAndAnotherIsRefused() = runBlocking {
        val repository = repository()
        val saved = repository.addDeliveryAddress("Jane", "Shopper", "12 Market Street", "", "Springfield", "MA", "01101", "4135550123")
        assertNotNull(saved?.data?.addDeliveryAddress?.code)

        val refused = repository.addDeliveryAddress("Jane", "Shopper", "1 Far Road", "", "Elsewhere", "VT", "05001", "4135550123")
        assertEquals("DELIVERY_ZIP_NO_SERVICE", refused?.errors?.firstOrNull()?.customAttributes?.get("status"))
    }

    @Test
    fun anUpdateWithoutAStreetLineIsAnsweredByItsCode() = runBlocking {
        val response = repository().updateDeliveryAddress(1, "Jane", "Shopper", "", "", "Springfield", "MA", "01101", "4135550123", "", null, ShortCustomerType.C)
        assertEquals("DELIVERY_ADDR1_MISSING", response?.data?.updateDeliveryAddress?.code)
    }

    // The label that the address form shows (the address's unattended delivery instructions) is the one an update saves.
    @Test
    fun anUpdateSavesTheAddressLabel() = runBlocking {
        repository().updateDeliveryAddress(1, "Jane", "Shopper", "12 Market Street", "", "Springfield", "MA", "01101", "4135550123", "Home", null, ShortCustomerType.C)
        assertEquals("Home", BackendServer.store.signedIn(signIn())["address"].doc()["unattendedDeliveryInstructions"])
    }
}
