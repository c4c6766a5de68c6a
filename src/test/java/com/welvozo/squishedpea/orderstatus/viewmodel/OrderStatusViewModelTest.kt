package com.welvozo.squishedpea.orderstatus.viewmodel

import android.content.Context
import android.os.Looper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.PlaceOrderMutation
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.ShortCustomerType
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Order status: after the signed-in user places an order, the order status view model (from the app's Dagger graph)
// lists it among the current orders.
@RunWith(AppHostTestRunner::class)
class OrderStatusViewModelTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    @Test
    fun aPlacedOrderIsListedAsCurrent() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication() as MainApplication
        val token = OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(
            """{"query":"mutation { secureLoginV2(loginName: \"jane@example.com\", password: \"Grocer123!\") { cookieAdapterToken } }"}"""
                .toRequestBody("application/json".toMediaType())
        ).build()).execute().use { Regex("\"cookieAdapterToken\":\"([^\"]+)\"").find(it.body!!.string())!!.groupValues[1] }
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", token).commit()
        val apollo = ApolloClient.builder().serverUrl(backendUrl(graphql)).okHttpClient(
            OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()
        ).build()
        runBlocking {
            CartRemoteDataSource(apollo).updateCartItems("", listOf(CartItem("2003", 2)))
            apollo.mutate(PlaceOrderMutation("5001", Input.fromNullable(false), Input.absent(), Input.absent(), Input.fromNullable(false),
                Input.absent(), Input.fromNullable(false), "", true, ShortCustomerType.C)).await()
        }
        val fragment = FlyBuyDialogFragment().also { app.component.flyBuyComponent().create().inject(it) }
        val viewModel = fragment.viewModelFactory.create(OrderStatusViewModel::class.java)
        runBlocking { viewModel.user.fetchData() }

        viewModel.getOrders()
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.ordersList.value == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val placed = viewModel.user.userProfile?.currentOrderId
        assertEquals(listOf(placed), viewModel.ordersList.value?.ordersBeforeCutoff?.map { it?.orderId })
        assertEquals(placed, viewModel.currentOrderId)
    }
}
