package com.welvozo.squishedpea.checkout

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.AddNormalPromoCodeMutation
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.type.CartItem
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import server.BackendServer

// The promo code operation that OrderRemoteDataSource.addPromoCode sends (the data source waits on other parts'
// operations), against the stand-in back end: an unknown code and one under its minimum are refused with their
// status, a known one comes off the cart total.
class PromoCodeTest {
    @Test
    fun promoCodeIsRefusedUnlessKnownAndOverItsMinimum() = runBlocking {
        BackendServer.start()
        val apollo = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build()
        val cart = CartRemoteDataSource(apollo)
        cart.updateCartItems("B-promo", listOf(CartItem("2002", 3)))
        suspend fun apply(code: String) = apollo.mutate(AddNormalPromoCodeMutation(Input.fromNullable(code), Input.fromNullable("B-promo"))).await()

        val unknown = apply("NOPE")
        assertNull(unknown.data?.updateOrderAdjustment)
        assertEquals("PROMO_CODE_INVALID", unknown.errors?.single()?.customAttributes?.get("status"))
        assertEquals("PROMO_CODE_INVALID_BUS_RULE", apply("FRESH10").errors?.single()?.customAttributes?.get("status"))

        assertEquals("PROMO_CODE_UPDATED", apply("SAVE5").data?.updateOrderAdjustment?.code?.rawValue)
        assertEquals(3 * 3.99 - 5.0, cart.getCartItems(true, false, "B-promo")?.total ?: 0.0, 0.001)
    }
}
