package com.welvozo.squishedpea.rewards.data

import com.apollographql.apollo.ApolloClient
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.rewards.data.remotedatasource.EarnMorePointsRemoteDataSource
import com.welvozo.squishedpea.type.LoyaltyOfferTypes
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Test
import server.BackendServer

// The card's bonus offers (earn points by spending) through the earn-more-points data source against the stand-in back end.
class BonusOffersTest {
    private val client: ApolloClient by lazy {
        BackendServer.start()
        ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
            .okHttpClient(OkHttpClient()).build()
    }

    @Test
    fun theBonusOfferListHoldsTheEarnableOffersWithTheirProgressTowardsTheGoal() {
        val result = runBlocking {
            EarnMorePointsRemoteDataSource(client).getBonusOfferList("44001234567890", LoyaltyOfferTypes.EARNABLE_OFFERS, "", "5001")
        } as PeapodResult.Success

        val offer = result.data.single()!!
        assertEquals("O5001", offer.id)
        assertEquals(20, offer.goal)
        assertEquals(0.0, offer.progress!!, 0.001)
        assertEquals("DOLLARS", offer.unit)
    }
}
