package com.welvozo.squishedpea.cart.data.datasource

import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.type.CartItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import server.BackendServer

// Adding to the cart and changing a quantity through the app's cart data source, against the stand-in back end.
class CartRemoteDataSourceTest {
    private fun dataSource(): CartRemoteDataSource {
        BackendServer.start()
        return CartRemoteDataSource(ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build())
    }

    @Test
    fun addThenChangeQuantityKeepsTheTotalsAddingUp() = runBlocking {
        val source = dataSource()
        source.updateCartItems("B-cart-test", listOf(CartItem("2001", 2), CartItem("2002", 1)))
        val changed = source.updateCartItems("B-cart-test", listOf(CartItem("2001", 5)))?.cart?.fragments?.cartDetails
        assertEquals(6, changed?.cartItemCount)
        assertEquals(5 * 0.59 + 3.99, changed?.subTotalPrice ?: 0.0, 0.001)

        val read = source.getCartItems(true, false, "B-cart-test")
        assertEquals(changed?.total, read?.total)
        assertEquals(2, read?.cartItems?.size)
    }

    @Test
    fun unknownProductIsReportedAndLeavesTheCartAlone() = runBlocking {
        val update = dataSource().updateCartItems("B-cart-unknown", listOf(CartItem("999999", 1)))
        assertEquals("PRODUCT_NOT_FOUND", update?.cartMessages?.single()?.fragments?.cartUpdateMessages?.code)
        assertEquals(0, update?.cart?.fragments?.cartDetails?.cartItemCount)
    }
}
