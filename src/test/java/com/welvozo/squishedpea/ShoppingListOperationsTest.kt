package com.welvozo.squishedpea

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.type.ShoppingListItem
import com.welvozo.squishedpea.type.ShoppingListItemType
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import server.BackendServer

// Adding to the shopping list and reading it back, through the app's Apollo operations against the stand-in back end.
class ShoppingListOperationsTest {
    private val graphql = "https://core.grocer.example/prod/apollo/graphql"

    private fun signIn(): String {
        val body = JsonObject().apply {
            addProperty("query", "mutation secureLogin(\$loginName: String!, \$password: String!) { secureLoginV2(loginName:\$loginName, password: \$password) { cookieAdapterToken } }")
            add("variables", JsonObject().apply { addProperty("loginName", "jane@example.com"); addProperty("password", "Grocer123!") })
        }
        return OkHttpClient().newCall(Request.Builder().url(backendUrl(graphql)).post(body.toString().toRequestBody("application/json".toMediaType())).build())
            .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }["data"].asJsonObject["secureLoginV2"].asJsonObject["cookieAdapterToken"].asString
    }

    @Test
    fun addedItemsComeBackInTheList() = runBlocking {
        BackendServer.start()
        val token = signIn()
        // Built as NetworkModule builds the server client; the token goes in the Authorization header as TokenAddingInterceptor sends it.
        val client = ApolloClient.builder().serverUrl(backendUrl(graphql))
            .okHttpClient(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build())
            .build()

        val added = client.mutate(AddItemShoppingListItemMutation("1001", "L1001",
            listOf(ShoppingListItem("2001", ShoppingListItemType.PRODUCT), ShoppingListItem("paper towels", ShoppingListItemType.TEXT)))).await()
        assertEquals("LISTS_ITEM_ADDED_SUCCESS", added.data?.addShoppingListItems?.firstOrNull()?.code)

        val list = client.query(GetShoppingListQuery("1001", 5001, "L1001", paginationSize = 20, paginationStart = 0)).await().data?.shoppingList
        assertEquals(listOf("Bananas"), list?.products?.map { it?.fragments?.product?.name })
        assertEquals(listOf("paper towels"), list?.writeIns?.map { it?.text })
        assertEquals(2, list?.pagination?.totalCount)
    }
}
