package com.welvozo.squishedpea.registration

import com.welvozo.squishedpea.view.tap

import com.welvozo.squishedpea.view.startedMainActivity
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welvozo.squishedpea.account.view.MyAccountLandingFragment
import com.welvozo.squishedpea.account.view.UserInformationAndSettingsFragment
import com.welvozo.squishedpea.application.MainApplication
import org.robolectric.RuntimeEnvironment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.welvozo.squishedpea.R
import com.welvozo.squishedpea.account.view.AlternateIdPhoneEditFragment
import com.welvozo.squishedpea.account.view.BrandCardAndAltIdFragment
import com.welvozo.squishedpea.account.view.BrandCardDetailsFragment
import com.welvozo.squishedpea.account.view.BrandCardMailingAddressEditFragment
import com.welvozo.squishedpea.account.view.EditPhoneNumberFragment
import com.welvozo.squishedpea.account.view.MyOrdersFragment
import com.welvozo.squishedpea.account.view.NotificationSettingsFragment
import com.welvozo.squishedpea.account.model.data.OrderHistoryData
import com.welvozo.squishedpea.account.view.adapter.OrderHistoryListAdapter
import com.welvozo.squishedpea.orderstatus.view.CurrentOrdersFragment
import com.welvozo.squishedpea.cart.view.CartFragment
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel.GetEmailAndTextSettingsStatus
import com.welvozo.squishedpea.account.viewmodel.NotificationSettingsViewModel.UpdateEmailAndTextSettingsStatus
import com.welvozo.squishedpea.account.viewmodel.UpdateLoyaltyViewModel
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.type.CommunicationInput
import com.welvozo.squishedpea.type.ServiceTypeLong
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.MainActivity
import com.welvozo.squishedpea.view.idleUntil
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.newUserToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.lifecycle.ViewModelProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import server.BackendServer

// The account screens of the started app (deep links of the my-account graph), signed in as a new user of their own:
// order history (sorted and narrowed from its header), a current order's details, the loyalty card's mailing address and alternate id phone edits, e-mail and text settings with the reminder phone edit.
@RunWith(AppHostTestRunner::class)
class AccountScreensTest {
    private lateinit var token: String
    private lateinit var activity: MainActivity

    private fun graphql(query: String) = OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql"))
        .header("Authorization", token).post("""{"query":"$query"}""".toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }

    private fun start(before: () -> Unit = {}) {
        activity = startedMainActivity { newUserToken().also { token = it; before() } }
    }

    // the screen the nav host shows (a dialog destination included)
    private inline fun <reified T : Fragment> screen(): T? =
        activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.filterIsInstance<T>()?.lastOrNull()

    @Test
    fun orderHistoryListsThePlacedOrdersAndSortsTheCompletedOldestFirst() {
        // a pickup order, then a delivery order
        start { listOf("" to "S0101-2", "updateServiceLocationV2(serviceLocationId: \\\"5001\\\", futureServiceType: D) { code }" to "S0101-1").forEach { (delivery, slot) ->
            graphql("""mutation { $delivery reserveTimeSlotV2(slotId: \"$slot\") { result } updateCartItemsV2(cartItems: [{ productId: \"2003\", quantity: 2 }]) { cartMessages { code } } }""")
            graphql("""mutation { checkoutV3(serviceLocationId: \"5001\") { msg } }""")
            BackendServer.store.orders.last()["cutoffTime"] = "2020-01-01T08:00" } // past its cutoff: the next order has a new basket
            // a completed copy of each
            BackendServer.store.orders.filter { it["userId"] == BackendServer.store.signedIn(token)["userId"] }.forEach {
                BackendServer.store.orders += (it + mapOf("orderId" to "C${it["orderId"]}", "status" to "COMPLETED")).toMutableMap() } }
        activity.navController.navigate(Uri.parse("app://MyOrdersFragment"))
        idleUntil { (screen<MyOrdersFragment>()?.binding?.rvOrderHistory?.childCount ?: 0) >= 4 }
        val list = screen<MyOrdersFragment>()!!.binding.rvOrderHistory
        val adapter = list.adapter as OrderHistoryListAdapter
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
        fun completed() = adapter.currentList.filterIsInstance<OrderHistoryData.CompletedOrderHistory>().map { it.serviceType }

        // pending orders with their slots' times; the completed ones only, newest first
        assertEquals(listOf("1 PM \u2013 3 PM", "9 AM \u2013 11 AM"),
            rows().filterIsInstance<OrderHistoryListAdapter.PendingOrderViewHolder>().map { it.binding.tvOrderTimeSlot.text.toString() }.sorted())
        assertEquals(listOf(ServiceTypeLong.DELIVERY, ServiceTypeLong.PICKUP), completed())
        val header = rows().filterIsInstance<OrderHistoryListAdapter.CompletedOrderHeaderFilterViewHolder>().single()
        assertEquals("2 completed orders", header.binding.filterLayout.tvOrdersCount.text.toString())
        list.scrollToPosition(adapter.currentList.indexOfFirst { it is OrderHistoryData.CompletedOrderHistory }) // below the pending ones
        idleUntil { rows().any { it is OrderHistoryListAdapter.CompletedOrderViewHolder } }
        assertTrue(rows().filterIsInstance<OrderHistoryListAdapter.CompletedOrderViewHolder>().first().binding.tvCompletedServiceType.text.startsWith("Delivered "))

        header.binding.filterLayout.spinnerOrderSortBy.setSelection(1)
        idleUntil { completed() == listOf(ServiceTypeLong.PICKUP, ServiceTypeLong.DELIVERY) }
        assertEquals(listOf(ServiceTypeLong.PICKUP, ServiceTypeLong.DELIVERY), completed())

        // the header's delivery chip narrows the completed orders to deliveries
        tap(rows().filterIsInstance<OrderHistoryListAdapter.CompletedOrderHeaderFilterViewHolder>().single().binding.filterLayout.btnDelivery)
        idleUntil { completed() == listOf(ServiceTypeLong.DELIVERY) }
        assertEquals(listOf(ServiceTypeLong.DELIVERY), completed())
    }

    @Test
    fun aCurrentOrdersRowOpensItsOrderDetails() {
        // a pickup order of the user's (1 PM to 3 PM), past its cutoff, written to the stand-in as checkout keeps it, without taking a slot's place
        val orderId = "O" + java.util.UUID.randomUUID().toString().take(8)
        start { BackendServer.store.orders.add(mutableMapOf("orderId" to orderId, "basketId" to "B$orderId", "userId" to BackendServer.store.signedIn(token)["userId"],
            "status" to "SUBMITTED", "serviceType" to "P", "date" to "2030-01-02", "timeStart" to "2030-01-02T13:00", "timeEnd" to "2030-01-02T15:00", "cutoffTime" to "2020-01-01T08:00", "createDate" to "2030-01-01T10:00"))
            // and one placed now for tomorrow, still before its cutoff
            graphql("""mutation { reserveTimeSlotV2(slotId: \"S0101-2\") { result } updateCartItemsV2(cartItems: [{ productId: \"2003\", quantity: 2 }]) { cartMessages { code } } checkoutV3(serviceLocationId: \"5001\") { msg } }""") }
        activity.navController.navigate(Uri.parse("app://CurrentOrdersFragment"))
        val list = { screen<CurrentOrdersFragment>()?.binding?.rvCurrentOrders }
        // its edit link (as remote config's show_multi_order is off) opens the cart, which is the order's basket with its items
        val edit = { list()?.let { rv -> (0 until rv.childCount).map { (rv.getChildViewHolder(rv.getChildAt(it)) as OrderHistoryListAdapter.CurrentOrdersViewHolder).binding.tvEditOrder }
            .firstOrNull { it.visibility == View.VISIBLE } } }
        idleUntil { edit() != null }
        tap(edit()!!)
        idleUntil { screen<CartFragment>()?.adapter?.currentList?.any { it.itemId == 2003L } == true }
        activity.navController.popBackStack()
        val pending = { list()?.let { rv -> (0 until rv.childCount).map { rv.getChildViewHolder(rv.getChildAt(it)) as OrderHistoryListAdapter.CurrentOrdersViewHolder }
            .firstOrNull { it.binding.ivGotoOrderStatus.visibility == View.VISIBLE } } }
        idleUntil { pending() != null }
        tap(pending()!!.binding.root)
        idleUntil { activity.navController.currentDestination?.id == R.id.globalWebViewFragment }
        assertEquals("modal/order-status/$orderId", activity.navController.currentBackStackEntry?.arguments?.getString("linkOrPath"))
    }

    @Test
    fun mailingAddressAndAltIdPhoneEditsFromTheCardDetails() {
        start()
        val card = Regex("\"cardNumber\":\"(\\d+)\"").find(graphql("{ userProfile { cardNumber } }"))!!.groupValues[1]
        activity.navController.navigate(Uri.parse("app://BrandCardDetailsFragment?cardNumber=$card"))
        idleUntil { screen<BrandCardDetailsFragment>()?.binding?.tvMailingAddress?.text?.startsWith("1 Elm Street") == true }
        tap(screen<BrandCardDetailsFragment>()!!.binding.tvMailingAddressEdit)
        idleUntil { screen<BrandCardMailingAddressEditFragment>()?.binding?.editTextAddressLine1?.text?.toString() == "1 Elm Street" }

        val edit = screen<BrandCardMailingAddressEditFragment>()!!
        edit.binding.editTextAddressLine1.setText("9 Oak Road")
        tap(edit.binding.btnSaveChanges)
        idleUntil { screen<BrandCardDetailsFragment>()?.binding?.tvMailingAddress?.text?.startsWith("9 Oak Road") == true }
        assertEquals(R.id.brandCardDetailsFragment, activity.navController.currentDestination?.id)
        assertTrue(screen<BrandCardDetailsFragment>()!!.binding.tvMailingAddress.text.startsWith("9 Oak Road"))

        // the alternate id phone: the number goes out as digits and the details show it
        tap(screen<BrandCardDetailsFragment>()!!.binding.tvAltIdPhoneNumberEdit)
        idleUntil { screen<AlternateIdPhoneEditFragment>()?.binding?.etAlternate?.text?.isNotEmpty() == true }
        screen<AlternateIdPhoneEditFragment>()!!.binding.etAlternate.apply { requestFocus(); setText("(413) 555-0177") }
        tap(screen<AlternateIdPhoneEditFragment>()!!.binding.btnSaveAlternate)
        idleUntil { screen<BrandCardDetailsFragment>()?.binding?.tvAltIdPhoneNumber?.text?.toString() == "4135550177" }
        assertEquals("4135550177", screen<BrandCardDetailsFragment>()!!.binding.tvAltIdPhoneNumber.text.toString())
    }

    @Test
    fun reminderPhoneAndMarketingEmailAreSaved() {
        start()
        activity.navController.navigate(Uri.parse("app://NotificationSettingsFragment"))
        idleUntil { screen<NotificationSettingsFragment>()?.viewModel?.emailAndTextSettingsStatus?.value is GetEmailAndTextSettingsStatus.Success }
        val settings = screen<NotificationSettingsFragment>()!!
        tap(settings.binding.btnEditPhoneNumber)
        idleUntil { screen<EditPhoneNumberFragment>() != null }
        screen<EditPhoneNumberFragment>()!!.binding.etPhoneNumber.setText("(413) 555-0199")
        tap(screen<EditPhoneNumberFragment>()!!.binding.btnSaveChanges)
        idleUntil { activity.navController.currentDestination?.id == R.id.notificationSettingsFragment }
        // the saved phone is shown with its order alerts by text on, which the screen's save keeps
        idleUntil { settings.binding.tvReminderPhoneNumber.text.toString() == "4135550199" }
        assertTrue(settings.binding.switchOrderAlertsText.isChecked)

        settings.binding.switchMarketingEmail.isChecked = true
        tap(settings.binding.btnSave)
        idleUntil { settings.viewModel.updateEmailAndTextSettingsStatus.value is UpdateEmailAndTextSettingsStatus.Success }
        settings.viewModel.getEmailAndTextSettings()
        idleUntil { settings.viewModel.emailAndTextSettingsStatus.value is GetEmailAndTextSettingsStatus.Success }
        assertEquals("4135550199", settings.viewModel.reminderPhoneNumber)
        val saved = (settings.viewModel.emailAndTextSettingsStatus.value as GetEmailAndTextSettingsStatus.Success).data.orEmpty()
        assertEquals(true, saved.mapNotNull { it?.asEmailAlertSubscription }.single { it.name == CommunicationInput.MARKETING_SUBSCRIPTION }.active)
        assertEquals(true, saved.mapNotNull { it?.asPhoneAlertSubscription }.single { it.name == CommunicationInput.ORDER_ALERTS }.active)
    }

    @Suppress("UNCHECKED_CAST")
    private fun remoteValues() = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
        .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>

    // with account deletion on: the account's "Your information" row opens the settings, whose labelled delete row opens the deletion page
    @Test
    fun theDeleteAccountRowOpensTheDeletionPage() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        remoteValues()["brand_account_delete_enabled"] = "true"
        app.remoteConfig.fetchData()
        try {
            start()
            activity.navController.navigate(Uri.parse("app://MyAccountLandingFragment"))
            // the row opens the settings once the screen knows the user is signed in
            idleUntil { screen<MyAccountLandingFragment>()?.accountViewModel?.isLoggedIn == true }
            val landing = screen<MyAccountLandingFragment>()!!.binding
            assertEquals(activity.getString(R.string.user_information), landing.tvUserInformation.text.toString())
            tap(landing.tvInformationAndSettingsLayout)
            idleUntil { screen<UserInformationAndSettingsFragment>() != null }
            val settings = screen<UserInformationAndSettingsFragment>()!!.binding
            assertEquals(activity.getString(R.string.update_password), settings.btnUpdatePassword.text.toString())
            val row = settings.layoutDeleteMyAccount
            assertEquals(View.VISIBLE, row.visibility)
            assertEquals(activity.getString(R.string.delete_my_account), (row.getChildAt(0) as TextView).text.toString())
            tap(row)
            idleUntil { activity.navController.currentDestination?.id == R.id.globalWebViewFragment }
            assertEquals(R.id.globalWebViewFragment, activity.navController.currentDestination?.id)
        } finally {
            remoteValues()["brand_account_delete_enabled"] = "false"
            app.remoteConfig.fetchData()
        }
    }

    // a new user has no payment method: the account's payment methods row shows the banner that asks to add one
    @Test
    fun thePaymentMethodsRowAsksAUserWithoutOneToAddOne() {
        start()
        activity.navController.navigate(Uri.parse("app://MyAccountLandingFragment"))
        idleUntil { screen<MyAccountLandingFragment>()?.view != null }
        tap(screen<MyAccountLandingFragment>()!!.binding.paymentMethodsLayout)
        fun shown(text: String) = ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.any { it.isShown }
        idleUntil { shown(activity.getString(R.string.delivery_payment_title)) }
        assertTrue(shown(activity.getString(R.string.add_now)))
    }

    @Test
    fun cardNumberIsChangedAndReplacedFromTheCardDetails() {
        start()
        fun card() = Regex("\"cardNumber\":\"(\\d+)\"").find(graphql("{ userProfile { cardNumber } }"))!!.groupValues[1]
        val card = card()
        activity.navController.navigate(Uri.parse("app://BrandCardDetailsFragment?cardNumber=$card"))
        idleUntil { screen<BrandCardDetailsFragment>() != null }
        tap(screen<BrandCardDetailsFragment>()!!.binding.tvEditReplaceCard)
        idleUntil { screen<BrandCardAndAltIdFragment>()?.binding?.etNumber?.text?.toString() == card }
        val edit = screen<BrandCardAndAltIdFragment>()!!
        val viewModel = ViewModelProvider(edit, edit.viewModelFactory)[UpdateLoyaltyViewModel::class.java]

        // a number of another length gets the length error; a 13-digit one ending in 22 is saved and the app goes back
        edit.binding.etNumber.setText("12345678922")
        tap(edit.binding.btnSaveCardNumber)
        assertEquals("The card number must be 13 digits", edit.binding.layoutNumber.error.toString())
        val changed = (1000000000L + (Math.random() * 8999999999L).toLong()).toString() + "122"
        edit.binding.etNumber.setText(changed)
        tap(edit.binding.btnSaveCardNumber)
        idleUntil { activity.navController.currentDestination?.id == R.id.brandCardDetailsFragment }
        assertEquals(changed, card())
        assertEquals(changed, viewModel.loyaltyProfile.value?.loyaltyProfile?.cardNumber)

        // a replacement card: the account's number becomes the new card's and the screen shows it
        tap(screen<BrandCardDetailsFragment>()!!.binding.tvEditReplaceCard)
        idleUntil { screen<BrandCardAndAltIdFragment>()?.binding?.etNumber?.text?.isNotEmpty() == true }
        val replace = screen<BrandCardAndAltIdFragment>()!!
        val replaced = changed.dropLast(3) + "922"
        replace.binding.etNumber.setText(replaced)
        tap(replace.binding.tvRewardsCardReplace)
        val replaceModel = ViewModelProvider(replace, replace.viewModelFactory)[UpdateLoyaltyViewModel::class.java]
        idleUntil { replaceModel.replaceCardResult.value != null }
        assertEquals(true, replaceModel.replaceCardResult.value)
        assertEquals(replaced, card())
        idleUntil { replaceModel.loyaltyProfile.value?.loyaltyProfile?.cardNumber == replaced }
        assertEquals(replaced, replaceModel.loyaltyProfile.value?.loyaltyProfile?.cardNumber)
    }
}
