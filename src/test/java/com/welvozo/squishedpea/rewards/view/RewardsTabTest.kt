package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.view.startedMainActivity
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.withRemoteValue
import android.os.Looper
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import org.robolectric.shadows.ShadowDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.rewards.viewmodel.RewardsViewModel
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// The rewards tab of the started app for a signed-in user: the tab opens the rewards screen, which shows the card's points and those that expire
// first. Signed out, the tab leads to the rewards introduction.
@RunWith(AppHostTestRunner::class)
class RewardsTabTest {

    private fun post(query: String, field: String) = OkHttpClient().newCall(Request.Builder()
        .url(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
        .post("""{"query":"$query"}""".toRequestBody("application/json".toMediaType())).build()
    ).execute().use { Regex("\"$field\":\"?([^\",}]+)").find(it.body!!.string())!!.groupValues[1] }

    private fun startedApp(signedIn: Boolean = true): MainActivity {
        return startedMainActivity { if (!signedIn) "" else post("mutation { secureLoginV2(loginName: \\\"jane@example.com\\\", password: \\\"Grocer123!\\\") { cookieAdapterToken } }", "cookieAdapterToken") }
    }

    @Test
    fun theRewardsTabShowsTheCardsPoints() {
        val activity = startedApp()
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        val host = activity.supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment
        val screen = { host.childFragmentManager.primaryNavigationFragment as? RewardsFragment }
        idleUntil { screen()?.view != null && screen()!!.binding.loyaltyCardLayout.tvAvailablePoints.text.isNotEmpty() }

        assertEquals(R.id.rewardsFragment, activity.navController.currentDestination?.id)
        val points = post("{ rewardsInfo(cardNumber: \\\"44001234567890\\\", storeNumber: \\\"5001\\\") { balances { balance } } }", "balance")
        val card = screen()!!.binding.loyaltyCardLayout
        assertEquals(points.toDouble().toInt().toString(), card.tvAvailablePoints.text.toString())
        // the seed card's points that expire soonest
        assertEquals("Points expire Jan 31", card.tvExpireDateLineOne.text.toString())
        assertEquals("250 Pts", card.tvPointsExpireLineOne.text.toString())
        // the card holder's "How it works" link opens its sheet
        tap(screen()!!.binding.tvRewardHowItWork)
        idleUntil { activity.navController.currentDestination?.id == R.id.rewardsHowItWorkDialog }
    }

    // signed in without a card: the screen lists the rewards, with none of an offer activation's lines
    @Test
    fun withoutACardTheRewardsTabShowsNoOfferActivationLines() {
        val activity = startedMainActivity { newUserToken(withCard = false) }
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { activity.screen<RewardsFragment>()?.view?.findViewById<View>(R.id.tv_view_all_button)?.isShown == true }
        val binding = activity.screen<RewardsFragment>()!!.binding
        assertFalse(listOf(binding.seeYourRewardsText, binding.successText, binding.youCanNowBeginText, binding.youHaveActivatedText).any { it.isShown })
    }

    // the card's screen, opened from the tab's card: with no Google Wallet (the stand-in's answer) it offers no "Save to phone"
    @Test
    fun theRewardsCardOffersNoSaveToPhoneWithoutAWallet() = withRemoteValue("google_wallet_class_id", "loyalty") {
        val activity = startedApp()
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { activity.screen<RewardsFragment>()?.view != null }
        tap(activity.screen<RewardsFragment>()!!.binding.loyaltyCardLayout.root)
        idleUntil { activity.screen<RewardsCardFragment>()?.view != null }
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.findViewById<View>(R.id.btn_rewards_card_save_to_phone).isShown)
    }

    // a card holder with 400 points: the special offers tile lists the offers; an offer's details show no retry box and its Activate takes its 250 points
    @Test
    fun aSpecialOfferIsActivatedFromItsDetails() = withRemoteValue("show_native_special_offers", "true") {
        val token = userWithPoints(400)
        val offer = BackendServer.store.offers.first { it["id"] == "7001" }
        try {
            val activity = startedMainActivity { token }
            tap(activity.firstSpecialOfferRow().findViewById<View>(R.id.default_card_view))
            idleUntil { activity.screen<SpecialOfferDetailsFragment>()?.view != null }
            // the freshly opened offer shows no retry box
            assertFalse(activity.screen<SpecialOfferDetailsFragment>()!!.requireView().findViewById<View>(R.id.include_technical_issue_box).isShown)
            tap(activity.findViewById<View>(R.id.btn_special_offer_activate))
            idleUntil { activity.findViewById<View>(R.id.tv_special_offer_activated).isShown }
            assertEquals(150.0, BackendServer.store.signedIn(token)["points"].toString().toDouble(), 0.0)
        } finally {
            offer["optedIn"] = false
        }
    }

    // an activated special offer that the back end gives no limits-reached flag: the list and its details show it activated, not locked
    @Test
    fun anActivatedSpecialOfferWithoutALimitsFlagShowsActivated() = withRemoteValue("show_native_special_offers", "true") {
        val token = userWithPoints(400)
        val offer = BackendServer.store.offers.first { it["id"] == "7001" }
        offer["optedIn"] = true
        offer.remove("limitsReached")
        try {
            val activity = startedMainActivity { token }
            tap(activity.firstSpecialOfferRow().findViewById<View>(R.id.activated_item_card_view))
            idleUntil { activity.screen<SpecialOfferDetailsFragment>()?.view != null }
            val details = activity.screen<SpecialOfferDetailsFragment>()!!.requireView()
            assertTrue(details.findViewById<View>(R.id.tv_special_offer_activated).isShown)
            assertFalse(details.findViewById<View>(R.id.img_not_enough_point_lock).isShown)
        } finally {
            offer["optedIn"] = false
            offer["limitsReached"] = false
        }
    }

    // a card holder with exactly the offer's 250 points: its row shows the activation card, not the locked one
    @Test
    fun anOfferCostingAllThePointsShowsItsActivationCard() = withRemoteValue("show_native_special_offers", "true") {
        val row = startedMainActivity { userWithPoints(250) }.firstSpecialOfferRow()
        idleUntil { row.findViewById<View>(R.id.default_card_view).isShown }
        assertFalse(row.findViewById<View>(R.id.deactivated_card_view).isShown)
    }

    // a new signed-in card holder of the started back end with the given points; gives its token
    private fun userWithPoints(points: Int): String {
        BackendServer.start()
        return newUserToken().also { BackendServer.store.signedIn(it)["points"] = points }
    }

    // the rewards tab's special offers tile opens the list; gives its first row
    private fun MainActivity.firstSpecialOfferRow(): View {
        bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { screen<RewardsFragment>()?.view != null }
        tap(screen<RewardsFragment>()!!.binding.redeemPointsLayout.containerItemOffers)
        fun row() = screen<SpecialOfferFragment>()?.view?.findViewById<RecyclerView>(R.id.special_offers_recyclerview)?.getChildAt(0)
        idleUntil { row() != null }
        return row()!!
    }

    // a list shows its rows: the rows the started screen laid out
    private fun MainActivity.rowsOf(screen: Int, list: Int): Int {
        bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { navController.currentDestination?.id == R.id.rewardsFragment }
        navController.navigate(screen)
        idleUntil { (findViewById<RecyclerView>(list)?.childCount ?: 0) > 0 }
        return findViewById<RecyclerView>(list).childCount
    }

    @Test
    fun theRewardDetailsListTheExpiringPoints() {
        // the seed card's one expiring balance
        assertEquals(1, startedApp().rowsOf(R.id.rewardDetailsFragment, R.id.rewards_expiring_recycler_view))
    }

    @Test
    fun theBonusOffersScreenListsTheOffers() {
        assertTrue(startedApp().rowsOf(R.id.viewAllBonusOffersFragment, R.id.bonus_offers_recycler_view) > 0)
    }

    // the card holder's activated offer (the list shows only activated ones)
    @Test
    fun theMyRewardsScreenListsTheSpecialOffers() {
        BackendServer.start()
        val offer = BackendServer.store.offers.first { it["redeemValue"] != null }
        offer["optedIn"] = true
        try {
            assertTrue(startedApp().rowsOf(R.id.myRewardsFragment, R.id.special_offers_recyclerView) > 0)
        } finally {
            offer["optedIn"] = false
        }
    }

    @Test
    fun theDonationHistoryListsADonation() {
        BackendServer.start()
        val token = newUserToken()
        @Suppress("UNCHECKED_CAST")
        (BackendServer.store.signedIn(token).getOrPut("donations") { mutableListOf<Any?>() } as MutableList<Any?>)
            .add(mutableMapOf("amount" to 2.0, "title" to "Charity donation", "date" to "2026-11-02T10:00:00"))
        // the month's header and its donation
        assertEquals(2, startedMainActivity { token }.rowsOf(R.id.donationHistoryFragment, R.id.rv_donation_history))
    }

    @Test
    fun theSavingsHistoryListsTheCardsSavings() {
        BackendServer.start()
        val token = newUserToken()
        BackendServer.store.orders.add(mutableMapOf("orderId" to "O-$token", "userId" to BackendServer.store.signedIn(token)["userId"],
            "date" to java.time.LocalDate.now().toString(), "serviceType" to "PICKUP", "couponSavings" to 1.5))
        // the summary and the order's trip
        assertTrue(startedMainActivity { token }.rowsOf(R.id.savingsHistoryFragment, R.id.rv_savings_activity) > 1)
    }

    @Test
    fun theRewardDetailsDonateLinkOpensTheCharityDonation() {
        val activity = startedApp()
        activity.rowsOf(R.id.rewardDetailsFragment, R.id.rewards_expiring_recycler_view)
        val donate = activity.findViewById<View>(R.id.donate_your_rewards)
        idleUntil { donate.isEnabled }
        tap(donate)
        idleUntil { activity.navController.currentDestination?.id == R.id.charityDonationFragment }
        assertEquals(R.id.charityDonationFragment, activity.navController.currentDestination?.id)
    }

    // the screen of that type in the rewards tab's navigation host
    private inline fun <reified T : Fragment> MainActivity.screen(): T? =
        (supportFragmentManager.findFragmentById(R.id.main_content) as NavHostFragment).childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    @Test
    fun theRewardsTabListsTheBonusOffersWhichOpenTheirDetails() {
        val activity = startedApp()
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { (activity.screen<RewardsFragment>()?.view?.findViewById<RecyclerView>(R.id.bonus_offers_recyclerView)?.childCount ?: 0) > 0 }
        val row = activity.screen<RewardsFragment>()!!.binding.bonusOffersRecyclerView.getChildAt(0)
        tap(row)
        idleUntil { activity.screen<BonusOfferDetailsFragment>()?.view != null }
        assertEquals(R.id.bonusOfferDetailsFragment, activity.navController.currentDestination?.id)
        // no alert box before anything failed
        assertFalse(activity.screen<BonusOfferDetailsFragment>()!!.requireView().findViewById<View>(R.id.include_technical_issue_box).isShown)
        // the terms row shows the offer's legal text on a tap and hides it on the next
        val info = activity.screen<BonusOfferDetailsFragment>()!!.binding.includeCouponDetailsInfo
        idleUntil { info.tvCouponDetailsTermCondDes.text.isNotEmpty() }
        assertEquals(BackendServer.store.offers.first { it["id"] == "O5001" }["legalText"], info.tvCouponDetailsTermCondDes.text.toString())
        assertEquals(activity.getString(R.string.terms_and_conditions), info.tvCouponDetailsTermCond.text.toString())
        assertFalse(info.tvCouponDetailsTermCondDes.isShown)
        tap(info.groupCouponDetailTermCond)
        idleUntil { info.tvCouponDetailsTermCondDes.isShown }
        tap(info.groupCouponDetailTermCond)
        idleUntil { !info.tvCouponDetailsTermCondDes.isShown }
    }

    // the offer sent again to the open details (as a refresh does) adds no second set of the list's observers
    @Test
    fun aBonusOfferSentAgainAddsNoObserversToItsDetails() {
        val activity = startedApp()
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { (activity.screen<RewardsFragment>()?.view?.findViewById<RecyclerView>(R.id.bonus_offers_recyclerView)?.childCount ?: 0) > 0 }
        tap(activity.screen<RewardsFragment>()!!.binding.bonusOffersRecyclerView.getChildAt(0))
        idleUntil { activity.screen<BonusOfferDetailsFragment>()?.view != null }
        val lifecycle = activity.screen<BonusOfferDetailsFragment>()!!.viewLifecycleOwner.lifecycle as LifecycleRegistry
        val observers = lifecycle.observerCount
        val rewards = ViewModelProvider(activity.navController.getBackStackEntry(R.id.nav_graph_rewards))[RewardsViewModel::class.java]
        rewards.savingsHistoryLiveData.value = rewards.savingsHistoryLiveData.value
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(observers, lifecycle.observerCount)
    }

    // the dialog's confirm button, once it shows; then the success screen's views
    private fun confirm() {
        fun button() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<Button>(R.id.btn_confirm)
        idleUntil { button() != null }
        tap(button()!!)
    }

    @Test
    fun gasSavingsRedeemTheChosenAmountAndTheSuccessShowsItAndTheBalanceLeft() {
        val activity = startedApp()
        val card = "44001234567890"
        val before = BackendServer.store.userByCard(card)["points"]
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { activity.navController.currentDestination?.id == R.id.rewardsFragment }
        activity.navController.navigate(RewardsFragmentDirections.ActionToGasSavingsFragment(1200))
        idleUntil { (activity.findViewById<Spinner>(R.id.spinner)?.count ?: 0) == 12 }
        activity.findViewById<Spinner>(R.id.spinner).setSelection(3) // 400 points
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.findViewById<View>(R.id.btn_redeem))
        assertEquals("Redeem 400 points for $0.40 off per gallon?",
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString())
        confirm()
        idleUntil { activity.screen<GasSavingsRedeemSuccessFragment>()?.view != null }
        val success = activity.screen<GasSavingsRedeemSuccessFragment>()!!.requireView()
        assertEquals("$0.40", success.findViewById<TextView>(R.id.tv_amount).text.toString())
        assertEquals("800", success.findViewById<TextView>(R.id.tv_points_available).text.toString())
        tap(success.findViewById<View>(R.id.tv_how_do_iapply_my_savings))
        idleUntil { activity.navController.currentDestination?.id == R.id.rewardsFragment }
        BackendServer.store.userByCard(card)["points"] = before
    }

    // $1.50 is what the next visit takes whole: no second visit's line
    @Test
    fun gasSavingsOfOneFiftyLeaveNothingForASecondVisit() {
        val activity = startedApp()
        val card = "44001234567890"
        val before = BackendServer.store.userByCard(card)["points"]
        BackendServer.store.userByCard(card)["points"] = 2000
        try {
            activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
            idleUntil { activity.navController.currentDestination?.id == R.id.rewardsFragment }
            activity.navController.navigate(RewardsFragmentDirections.ActionToGasSavingsFragment(2000))
            idleUntil { (activity.findViewById<Spinner>(R.id.spinner)?.count ?: 0) == 20 }
            activity.findViewById<Spinner>(R.id.spinner).setSelection(14) // 1500 points
            shadowOf(Looper.getMainLooper()).idle()
            tap(activity.findViewById<View>(R.id.btn_redeem))
            confirm()
            idleUntil { activity.screen<GasSavingsRedeemSuccessFragment>()?.view != null }
            val success = activity.screen<GasSavingsRedeemSuccessFragment>()!!.requireView()
            assertEquals("$1.50", success.findViewById<TextView>(R.id.tv_amount).text.toString())
            assertEquals("", success.findViewById<TextView>(R.id.tv_off_per_gallon_at_your_second_visit).text.toString())
        } finally {
            BackendServer.store.userByCard(card)["points"] = before
        }
    }

    @Test
    fun theRewardsCardsGasSavingsAndGroceryDollarsActionsOpenTheirScreens() {
        val activity = startedApp()
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { activity.navController.currentDestination?.id == R.id.rewardsFragment }
        activity.navController.navigate(RewardsFragmentDirections.actionToRewardsCardFragment())
        idleUntil { activity.navController.currentDestination?.id == R.id.rewardsCardFragment }
        activity.navController.navigate(RewardsCardFragmentDirections.ActionToGasSavingsFragment("RewardsFragment", 1200))
        idleUntil { activity.navController.currentDestination?.id == R.id.gasSavingsFragment }
        activity.navController.popBackStack()
        activity.navController.navigate(RewardsCardFragmentDirections.ActionToGroceryDollarsFragment("RewardsFragment", 1200))
        idleUntil { activity.navController.currentDestination?.id == R.id.groceryDollarsFragment }
    }

    @Test
    fun groceryDollarsDoneLeadsBackToTheRewardsScreenTheyWereOpenedFrom() {
        val activity = startedApp()
        val card = "44001234567890"
        val before = BackendServer.store.userByCard(card)["points"]
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { activity.screen<RewardsFragment>()?.view != null && activity.screen<RewardsFragment>()!!.binding.loyaltyCardLayout.tvAvailablePoints.text.isNotEmpty() }
        // a tap on the grocery savings tile
        tap(activity.screen<RewardsFragment>()!!.binding.redeemPointsLayout.containerItemGrocery)
        idleUntil { (activity.findViewById<Spinner>(R.id.spinner)?.count ?: 0) > 0 }
        activity.findViewById<Spinner>(R.id.spinner).setSelection(0)
        shadowOf(Looper.getMainLooper()).idle()
        tap(activity.findViewById<View>(R.id.btn_redeem))
        confirm()
        idleUntil { activity.screen<GroceryDollarsRedeemSuccessFragment>()?.view != null }
        // "How do I apply?" opens how it works at the grocery savings section; its done leads back to the success screen
        val howDoIApply = activity.screen<GroceryDollarsRedeemSuccessFragment>()!!.binding.tvHowDoIApply
        assertEquals("How do I apply?", howDoIApply.text.toString())
        tap(howDoIApply)
        idleUntil { activity.screen<RewardsHowItWorkDialog>()?.view != null }
        val howItWorks = activity.screen<RewardsHowItWorkDialog>()!!.binding
        assertTrue(howItWorks.tvHowItWorkGroceryDollarsDes.isShown)
        assertFalse(howItWorks.tvHowItWorkGasSavingsDes.isShown)
        tap(howItWorks.btnHowItWorkDone)
        idleUntil { activity.navController.currentDestination?.id == R.id.groceryDollarsRedeemSuccessFragment }
        tap(activity.screen<GroceryDollarsRedeemSuccessFragment>()!!.requireView().findViewById<View>(R.id.btn_done))
        idleUntil { activity.navController.currentDestination?.id == R.id.rewardsFragment }
        assertEquals(R.id.rewardsFragment, activity.navController.currentDestination?.id)
        BackendServer.store.userByCard(card)["points"] = before
    }

    @Test
    fun signedOutTheRewardsTabOpensTheRewardsIntroduction() {
        val activity = startedApp(signedIn = false)
        activity.bottomNavigation.selectedItemId = R.id.nav_graph_rewards
        idleUntil { activity.navController.currentDestination?.id == R.id.rewardsUnauthenticatedFragment }

        assertEquals(R.id.rewardsUnauthenticatedFragment, activity.navController.currentDestination?.id)
        // the page scrolls down to its last button, which opens customer support
        tap(activity.findViewById<View>(R.id.btn_contact_support))
        idleUntil { activity.navController.currentDestination?.id == R.id.globalWebViewFragment }
    }
}
