package com.welvozo.squishedpea.home.data.datasource

import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.network.backendUrl
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer

// The home feed's CMS content, read through the app's data source from the stand-in back end.
class HomeRemoteDataSourceTest {
    private fun dataSource(): HomeRemoteDataSource {
        BackendServer.start()
        val client = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build()
        return HomeRemoteDataSource(client)
    }

    @Test
    fun heroTilesAndGalleryComeBackByRegion() = runBlocking {
        val carousels = dataSource().getHomePageCms("5001").orEmpty().mapNotNull { it.asHomePageCarousel }
            .associate { it.region to it.homePageCarousel?.map { item -> item?.headlineCopy } }
        assertEquals(listOf("Fresh for the week"), carousels["home_page_hero"])
        assertEquals(listOf("Weekly ad", "Bakery"), carousels["home_page_tiles"])
        assertEquals(listOf("Coupons"), carousels["home_page_gallery"])
    }

    @Test
    fun couponRegionOfTheHomeScreen() = runBlocking {
        val regions = dataSource().getHomePageCmsCoupons("5001").orEmpty().mapNotNull { it.asRegionContent }
        assertEquals(listOf("home_page_content_2"), regions.map { it.region })
        assertTrue(regions.single().toString().lowercase().contains("coupon set"))
    }
}
