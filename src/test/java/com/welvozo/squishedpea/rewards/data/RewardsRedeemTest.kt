package com.welvozo.squishedpea.rewards.data

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.await
import com.welvozo.squishedpea.GetRewardsInfoQuery
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.rewards.data.model.GasSavingsRemoteDataSource
import com.welvozo.squishedpea.rewards.data.remotedatasource.CharityDonationDataSource
import com.welvozo.squishedpea.rewards.data.remotedatasource.DonationHistoryRemoteDataSource
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.BackendServer

// Redeeming points (gas savings, charity) through the rewards data sources against the stand-in back end.
class RewardsRedeemTest {
    private val card = "44001234567890"
    private val client: ApolloClient by lazy {
        BackendServer.start()
        ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build()
    }

    private fun points(): Double = runBlocking { client.query(GetRewardsInfoQuery(card, "5001")).await() }
        .data!!.rewardsInfo!!.balances!!.first { it?.rewardsProgramCode?.name == "FLEX_BALANCE" }!!.balance!!

    @Test
    fun gasSavingsTakePointsOffTheBalanceAndAreRefusedBeyondIt() {
        val gas = GasSavingsRemoteDataSource(client)
        val before = points()

        assertTrue(runBlocking { gas.redeemLoyaltyPoints(card, 200) } is PeapodResult.Success)
        assertEquals(before - 200, points(), 0.001)

        assertTrue(runBlocking { gas.redeemLoyaltyPoints(card, (before * 10).toInt()) } !is PeapodResult.Success)
        assertEquals(before - 200, points(), 0.001)
    }

    @Test
    fun aDonationTakesPointsOffAndShowsInTheDonationHistory() {
        val history = DonationHistoryRemoteDataSource(client)
        val donatedBefore = (runBlocking { history.getDonationHistory(card, 12) } as PeapodResult.Success).data.userTotal ?: 0.0
        val before = points()

        assertTrue(runBlocking { CharityDonationDataSource(client).redeemLoyaltyDonation(card, 300) } is PeapodResult.Success)

        assertEquals(before - 300, points(), 0.001)
        val after = runBlocking { history.getDonationHistory(card, 12) } as PeapodResult.Success
        assertEquals(donatedBefore + 3.0, after.data.userTotal!!, 0.001)
    }
}
