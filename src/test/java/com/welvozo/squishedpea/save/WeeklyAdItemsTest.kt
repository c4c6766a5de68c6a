package com.welvozo.squishedpea.save

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetWeeklyAdItemsQuery
import com.welvozo.squishedpea.application.network.backendUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import server.BackendServer

// The weekly ad's items, paged and searched, with an item's details, through the app's operation against the stand-in back end.
class WeeklyAdItemsTest {
    private fun client(): ApolloClient {
        BackendServer.start()
        return ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build()
    }

    @Test
    fun itemsComeOnePageAtATime() = runBlocking {
        val items = client().query(GetWeeklyAdItemsQuery("0101", 4001, Input.optional(2), Input.optional(0), listOf())).await().data?.weeklyAdItemsV2
        assertEquals(listOf("2003", "2102"), items?.products?.map { it?.itemId })
        assertEquals(3, items?.paging?.totalCount)
        assertEquals(true, items?.paging?.hasMore)
        assertEquals(3, items?.categories?.sumOf { it?.count ?: 0 })
    }

    @Test
    fun searchedItemShowsItsPriceAndCoupon() = runBlocking {
        val item = client().query(GetWeeklyAdItemsQuery("0101", 4001, categories = listOf(), keyword = Input.optional("muffin"))).await()
            .data?.weeklyAdItemsV2?.products?.single()
        assertEquals("2202", item?.itemId)
        assertEquals(item?.priceValue, item?.price)
        assertEquals(String.format("%.2f", item?.price), item?.priceDollars + item?.priceCents)
        assertEquals(listOf("C3003"), item?.couponInfo?.map { it?.id })
    }
}
