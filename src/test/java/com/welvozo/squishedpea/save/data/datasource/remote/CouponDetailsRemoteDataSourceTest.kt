package com.welvozo.squishedpea.save.data.datasource.remote

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvozo.squishedpea.ClipCouponMutation
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer

// Coupon details and a weekly ad item's coupons, read through the app's data source from the stand-in back end.
class CouponDetailsRemoteDataSourceTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    private fun signIn(): String {
        val body = JsonObject().apply {
            addProperty("query", "mutation secureLogin(\$loginName: String!, \$password: String!) { secureLoginV2(loginName:\$loginName, password: \$password) { cookieAdapterToken } }")
            add("variables", JsonObject().apply { addProperty("loginName", "jane@example.com"); addProperty("password", "Grocer123!") })
        }
        return OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(body.toString().toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }["data"].asJsonObject["secureLoginV2"].asJsonObject["cookieAdapterToken"].asString
    }

    private fun client(): ApolloClient {
        BackendServer.start()
        val token = signIn()
        return ApolloClient.builder().serverUrl(backendUrl(graphql))
            .okHttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .build()
    }

    @Test
    fun clippedCouponStaysClippedInItsDetails() = runBlocking {
        val client = client()
        val clip = client.mutate(ClipCouponMutation("C3002")).await().data?.clipCoupon
        assertEquals("CLIP_COUPON_SUCCESS", clip?.code)

        val details = CouponDetailsRemoteDataSource(client).getCouponDetailById("C3002", "5001")
        assertTrue(details is PeapodResult.Success)
        val coupon = (details as PeapodResult.Success).data
        assertEquals("Save \$0.50", coupon.title)
        assertEquals(true, coupon.loaded)
    }

    @Test
    fun unknownCouponGivesNullOrEmpty() = runBlocking {
        assertEquals(PeapodResult.NullOrEmpty, CouponDetailsRemoteDataSource(client()).getCouponDetailById("C9999", "5001"))
    }

    @Test
    fun weeklyAdItemCouponsComeByCircularId() = runBlocking {
        val result = CouponDetailsRemoteDataSource(client()).getCouponsByCircularId("5001", listOf("4001"))
        assertTrue(result is PeapodResult.Success)
        assertEquals(listOf("C3001", "C3003"), (result as PeapodResult.Success).data.map { it?.id })
    }
}
