package com.welvozo.squishedpea.rewards.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.newUserToken
import android.content.Context
import android.os.Looper
import com.welvozo.squishedpea.GetBonusOffersListQuery
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.legacyrewards.viewmodel.LegacyRewardsViewModel
import com.welvozo.squishedpea.rewards.view.RewardsFragment
import com.welvozo.squishedpea.type.TripsPeriod
import com.welvozo.squishedpea.view.AppHostTestRunner
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The rewards jobs through the view models the rewards screens get from the app's Dagger graph, for the signed-in
// card holder on the stand-in back end: savings history, redeeming grocery dollars and gas savings, donating to charity, the legacy rewards upgrade.
@RunWith(AppHostTestRunner::class)
class RewardsJobsTest {
    private var token = ""

    private fun post(query: String, field: String) = OkHttpClient().newCall(Request.Builder()
        .url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).header("Authorization", token)
        .post("""{"query":"$query"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Regex("\"$field\":\"?([^\",}]+)").find(it.body!!.string())!!.groupValues[1] }

    private fun points() = post("{ rewardsInfo(cardNumber: \\\"44001234567890\\\") { balances { balance } } }", "balance").toDouble().toInt()

    // The rewards screens' view model factory, with the user signed in as the app signs in (token, then the profile).
    private val factory by lazy {
        BackendServer.start()
        if (token.isEmpty()) token = post("mutation { secureLoginV2(loginName: \\\"jane@example.com\\\", password: \\\"Grocer123!\\\") { cookieAdapterToken } }", "cookieAdapterToken")
        val app = RuntimeEnvironment.getApplication() as MainApplication
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", token).commit()
        RewardsFragment().also { app.component.rewardsComponent().create().inject(it) }.viewModelFactory
            .also { runBlocking { it.create(RewardsViewModel::class.java).user.fetchData() } }
    }

    @Test
    fun savingsHistoryListsTheCardsOrdersUnderTheirSummary() {
        token = BackendServer.start().let { newUserToken() } // a card of its own: other tests place orders for the seed card
        val rewards = factory.create(RewardsViewModel::class.java)
        post("mutation { updateCartItemsV2(cartItems: [{productId: \\\"2003\\\", quantity: 1}]) { __typename } }", "__typename")
        post("mutation { checkoutV3(serviceLocationId: \\\"5001\\\") { msg } }", "msg")

        rewards.getSavingsHistory(TripsPeriod.PAST_YEAR)
        idleUntil { rewards.savingsHistoryEvent.value != null }

        val rows = (rewards.savingsHistoryEvent.value as RewardsViewModel.SavingsHistoryState.SavingsHistoryLoaded).savings
        assertTrue(rows.first() is RewardsViewModel.DataItem.SavingsSummaryHeader)
        assertTrue(rows[1] is RewardsViewModel.DataItem.SavingsHistoryItem)
        assertEquals(RewardsViewModel.DataItem.Footer(false), rows.last())
    }

    // the rewards tab's bonus offers, most points first: one that shows no points (empty text) goes ahead with the non-numeric ones
    @Test
    fun bonusOffersWithoutPointsSortAheadOfThoseWithPoints() {
        fun offer(points: String) = GetBonusOffersListQuery.LoyaltyOffersV2("LoyaltyOffersV2", points, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, points, null, null, null, null, null, null, null)
        val sorted = RewardsViewModel.sortBonusOffersList(listOf(offer("50"), offer(""), offer("200")))
        assertEquals(listOf("", "200", "50"), sorted.map { it.pointDisplay })
    }

    @Test
    fun groceryDollarsOfferHundredsOfPointsAndRedeemThemWithinTheBalance() {
        val grocery = factory.create(GroceryDollarsViewModel::class.java)
        val before = points()

        grocery.loadSpinnerItems(750)
        assertEquals(listOf(100, 200, 300, 400, 500, 600, 700), grocery.spinnerItems.value!!.map { it.points })

        grocery.redeemLoyaltyOffer(200)
        idleUntil { grocery.redeemStatus.value != GroceryDollarsViewModel.ResponseRedeemStatus.InProgress }
        assertEquals(GroceryDollarsViewModel.ResponseRedeemStatus.Success, grocery.redeemStatus.value)
        assertEquals(before - 200, points())

        grocery.redeemLoyaltyOffer(before * 10)
        idleUntil { grocery.redeemStatus.value != GroceryDollarsViewModel.ResponseRedeemStatus.InProgress }
        assertEquals(GroceryDollarsViewModel.ResponseRedeemStatus.Failure, grocery.redeemStatus.value)
    }

    @Test
    fun gasSavingsOfferACentAGallonPerHundredPointsUpToTwoDollarsAndRedeemWithinTheBalance() {
        val gas = factory.create(GasSavingsViewModel::class.java)
        val before = points()

        gas.loadSpinnerItems(2500)
        assertEquals(listOf("$0.10", "$0.90", "$1.00", "$1.90", "$2.00"), listOf(0, 8, 9, 18, 19).map { gas.spinnerItems.value!![it].dollar })

        gas.getRedeemLoyaltyOffer(200)
        idleUntil { gas.redeemStatus.value != GasSavingsViewModel.ResponseRedeemStatus.InProgress }
        assertTrue(gas.redeemStatus.value is GasSavingsViewModel.ResponseRedeemStatus.Success)
        assertEquals(before - 200, points())

        gas.getRedeemLoyaltyOffer(before * 10)
        idleUntil { gas.redeemStatus.value != GasSavingsViewModel.ResponseRedeemStatus.InProgress }
        assertEquals(GasSavingsViewModel.ResponseRedeemStatus.Failure, gas.redeemStatus.value)
        // the points back, for the other redemptions of the seed card
        BackendServer.store.userByCard("44001234567890")["points"] = before.toDouble()
    }

    @Test
    fun aCharityDonationOfSelectedPointsShowsInTheDonationHistory() {
        val charity = factory.create(CharityDonationsViewModel::class.java)
        val donated = { factory.create(DonationHistoryViewModel::class.java).donationHistory.let { history ->
            idleUntil { history.value != null && history.value !is DonationHistoryResponse.Progress }
            (history.value as DonationHistoryResponse.Success).donationHistoryData.userTotal ?: 0.0 } }
        val before = donated()

        charity.loadCmsContents()
        idleUntil { charity.cmsStatus.value !is CharityDonationsViewModel.ResponseCmsContentsInCharityDonationStatus.InProgress }
        assertEquals("charity_description", (charity.cmsStatus.value as CharityDonationsViewModel.ResponseCmsContentsInCharityDonationStatus.Success)
            .result.data.single()?.messageKey)

        charity.onAmountSelected(1250)
        assertEquals(12, charity.spinnerItems.value!!.size)
        charity.redeemLoyaltyOffer(charity.spinnerItems.value!![2].points)
        idleUntil { charity.redeemStatus.value != CharityDonationsViewModel.ResponseRedeemStatus.InProgress }
        assertEquals(CharityDonationsViewModel.ResponseRedeemStatus.Success, charity.redeemStatus.value)
        assertEquals(before + 3.0, donated(), 0.001)
    }

    @Test
    fun theLegacyFuelCardUpgradesToFlexRewards() {
        val legacy = factory.create(LegacyRewardsViewModel::class.java)

        legacy.upgradeRewardPreference(legacy.userProfile!!.cardNumber)
        idleUntil { legacy.status.value != LegacyRewardsViewModel.RewardsPrefFlexStatus.InProgress }

        assertEquals(LegacyRewardsViewModel.RewardsPrefFlexStatus.SUCCESS, legacy.status.value)
        assertEquals("flex", post("{ rewardsPreference(cardNumber: \\\"44001234567890\\\") }", "rewardsPreference"))
    }

    @Test
    fun aRefusedUpgradeOfTheLegacyFuelCardFails() {
        val legacy = factory.create(LegacyRewardsViewModel::class.java)

        legacy.upgradeRewardPreference("00000000000000") // a card the back end does not know
        idleUntil { legacy.status.value != LegacyRewardsViewModel.RewardsPrefFlexStatus.InProgress }

        assertEquals(LegacyRewardsViewModel.RewardsPrefFlexStatus.FAILURE, legacy.status.value)
    }
}
