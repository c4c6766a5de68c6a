package com.welvozo.squishedpea

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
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

// Listing and reserving a pickup time slot with the operations TimeSlotRemoteDataSource sends, against the stand-in back end.
class TimeSlotOperationsTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    private fun signIn(): String {
        val body = JsonObject().apply {
            addProperty("query", "mutation secureLogin(\$loginName: String!, \$password: String!) { secureLoginV2(loginName:\$loginName, password: \$password) { cookieAdapterToken } }")
            add("variables", JsonObject().apply { addProperty("loginName", "jane@example.com"); addProperty("password", "Grocer123!") })
        }
        return OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(body.toString().toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }["data"].asJsonObject["secureLoginV2"].asJsonObject["cookieAdapterToken"].asString
    }

    private fun client(token: String) = ApolloClient.builder().serverUrl(backendUrl(graphql))
        .okHttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
        .build()

    @Test
    fun aReservedSlotComesBackAsTheSelectedOne() = runBlocking {
        BackendServer.start()
        val client = client(signIn())
        val slots = client.query(GetTimeSlotsQuery(ServiceType.P, "", "5002", "", false)).await().data?.slotsV2
        assertTrue(slots?.slotHeaderInfo?.headers.orEmpty().isNotEmpty())
        val slot = slots?.slots.orEmpty().filterNotNull().first { it.available == true }

        // The repository counts the reservation as made on this result (or code 200).
        val reserved = client.mutate(ReserveTimeSlotV2Mutation("5002", "", "", slot.providerSlotId!!, "")).await().data?.reserveTimeSlotV2
        assertEquals("SLOTS_RESERVE_SUCCESS", reserved?.result)

        val selected = client.query(GetTimeSlotsQuery(ServiceType.P, "", "5002", "", true)).await().data?.slotsV2?.selectedSlot
        assertEquals(slot.providerSlotId, selected?.providerSlotId)
    }

    @Test
    fun anUnknownSlotIsNotReserved() = runBlocking {
        BackendServer.start()
        val response = client(signIn()).mutate(ReserveTimeSlotV2Mutation("5002", "", "", "S9999-1", "")).await()
        assertNull(response.data?.reserveTimeSlotV2)
        assertTrue(response.hasErrors())
    }
}
