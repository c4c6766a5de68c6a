package com.welvozo.squishedpea.rewards.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.rewards.data.remotedatasource.SpecialOffersRemoteDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer

// Special offers (loyalty offers the card activates for points) through the rewards data source against the stand-in back end.
class SpecialOffersTest {
    private val card = "44001234567890"
    private val client: ApolloClient by lazy {
        BackendServer.start()
        ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build()
    }
    private val source by lazy { SpecialOffersRemoteDataSource(client) }

    private fun points(): Double = runBlocking { client.query(GetRewardsInfoQuery(card, "5001")).await() }
        .data!!.rewardsInfo!!.balances!!.first { it?.rewardsProgramCode?.name == "FLEX_BALANCE" }!!.balance!!

    private fun offer(id: String? = null) = (runBlocking { source.getSpecialOffers(card, "", "") } as PeapodResult.Success)
        .data.first { if (id == null) it.offerType == "lto" else it.id == id }

    @Test
    fun activatingAnOfferTakesItsPointsOffOnceAndMarksItOptedIn() {
        val offer = offer()
        val before = points()

        assertTrue(runBlocking { source.activatedSpecialOffers(card, offer.id) } is PeapodResult.Success)
        assertEquals(before - offer.redeemValue.toInt(), points(), 0.001)
        assertEquals(true, offer(offer.id).optedIn)

        assertTrue(runBlocking { source.activatedSpecialOffers(card, offer.id) } !is PeapodResult.Success)
        assertEquals(before - offer.redeemValue.toInt(), points(), 0.001)
    }
}
