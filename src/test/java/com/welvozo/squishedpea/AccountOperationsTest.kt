package com.welvozo.squishedpea

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.application.network.backendUrl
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

// Operations of the GraphQL model sent to the stand-in back end by a plain ApolloClient at the app's GraphQL URL
// (NetworkModule's client, with its token interceptors, replaces it once it compiles); the replies are parsed by
// each operation's own mapper.
class AccountOperationsTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    private fun apollo(token: String) = ApolloClient.builder().serverUrl(backendUrl(graphql)).okHttpClient(
        OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()
    ).build()

    private fun signIn(): String = OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(
        """{"query":"mutation { secureLoginV2(loginName: \"jane@example.com\", password: \"Grocer123!\") { cookieAdapterToken } }"}"""
            .toRequestBody("application/json".toMediaType())
    ).build()).execute().use { Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }

    @Test
    fun accountProgressIsReadForTheSignedInUserOnly() = runBlocking {
        BackendServer.start()

        val progress = apollo(signIn()).query(AccountProgressQuery("1001")).await().data!!.accountProgress!!
        assertEquals(true, progress.deliveryAddress)
        assertEquals(true, progress.paymentOption)
        assertEquals(true, progress.complete)

        val guest = apollo("").query(AccountProgressQuery("1001")).await()
        assertTrue(guest.hasErrors())
        assertNull(guest.data?.accountProgress)
    }

    @Test
    fun clipCouponRefusesAnUnknownCoupon() = runBlocking {
        BackendServer.start()
        val client = apollo(signIn())

        assertEquals("SUCCESS", client.mutate(ClipCouponMutation("C3001")).await().data!!.clipCoupon!!.result)
        val unknown = client.mutate(ClipCouponMutation("C9999")).await()
        assertTrue(unknown.hasErrors())
        assertNull(unknown.data?.clipCoupon)
    }
}
