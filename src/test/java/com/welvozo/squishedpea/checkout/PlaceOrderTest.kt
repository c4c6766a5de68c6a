package com.welvozo.squishedpea.checkout

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.PlaceOrderMutation
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.ShortCustomerType
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import server.BackendServer

// Placing an order with the operation that OrderRemoteDataSource.placeOrder sends (the data source waits on other
// parts' operations), for the signed-in user's cart on the stand-in back end: the order is placed and the cart
// stays its basket (to edit until its cutoff); placing it again updates that order.
class PlaceOrderTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    @Test
    fun orderIsPlacedFromTheCartWhichStaysItsBasket() = runBlocking {
        BackendServer.start()
        val token = OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(
            """{"query":"mutation { secureLoginV2(loginName: \"jane@example.com\", password: \"Grocer123!\") { cookieAdapterToken } }"}"""
                .toRequestBody("application/json".toMediaType())
        ).build()).execute().use { Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        val apollo = ApolloClient.builder().serverUrl(backendUrl(graphql)).okHttpClient(
            OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()
        ).build()
        val cart = CartRemoteDataSource(apollo)
        cart.updateCartItems("", listOf(CartItem("2003", 2)))
        val order = PlaceOrderMutation("5001", Input.fromNullable(false), Input.absent(), Input.absent(), Input.fromNullable(false),
            Input.absent(), Input.fromNullable(false), "", true, ShortCustomerType.C)

        assertEquals("ORDER_PLACED", apollo.mutate(order).await().data?.checkoutV3?.msg)
        assertEquals(2, cart.getCartItems(true, false, "")?.cartItemCount)
        val basketId = apollo.mutate(order).await().data?.checkoutV3?.basketId
        assertEquals(1, BackendServer.store.orders.count { it["basketId"] == basketId })
    }
}
