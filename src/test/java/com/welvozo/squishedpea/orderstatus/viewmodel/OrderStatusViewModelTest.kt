package com.welvozo.squishedpea.orderstatus.viewmodel

import com.welvozo.squishedpea.view.idleUntil
import android.app.NotificationManager
import android.content.Context
import androidx.core.os.bundleOf
import android.os.Looper
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.customer.CustomerInfo
import com.sendbird.android.BaseChannel
import com.sendbird.android.BaseMessage
import com.sendbird.android.GroupChannel
import com.sendbird.android.MessageListParams
import com.sendbird.android.SendBird
import com.sendbird.android.SendBirdException
import com.welvozo.squishedpea.PlaceOrderMutation
import com.welvozo.squishedpea.application.MainApplication
import com.welvozo.squishedpea.application.network.backendUrl
import com.welvozo.squishedpea.cart.data.datasource.CartRemoteDataSource
import com.welvozo.squishedpea.fcm.MyFirebaseMessagingService
import com.welvozo.squishedpea.checkout.view.CheckoutConfirmationFragment
import com.welvozo.squishedpea.flybuy.view.FlyBuyDialogFragment
import com.welvozo.squishedpea.flybuy.viewmodel.FlyBuyViewModel
import com.welvozo.squishedpea.home.ui.HomeFragment
import com.welvozo.squishedpea.methodselector.data.dataclass.UserPreferredData
import com.welvozo.squishedpea.methodselector.view.MethodSelectorFragment
import com.welvozo.squishedpea.methodselector.viewmodel.MethodSelectorViewModel
import com.welvozo.squishedpea.orderstatus.view.CurrentOrdersFragment
import com.welvozo.squishedpea.orderstatus.viewmodel.OrderStatusViewModel.PickupOrderState
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository
import com.welvozo.squishedpea.sendbird.utils.SendBirdUtils
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.ShortCustomerType
import com.welvozo.squishedpea.type.UserPreferenceKey
import com.welvozo.squishedpea.view.AppHostTestRunner
import com.welvozo.squishedpea.view.seedUserToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.welvozo.squishedpea.R
import android.view.View
import androidx.test.platform.app.InstrumentationRegistry
import android.net.Uri
import android.content.Intent
import android.widget.TextView
import com.welvozo.squishedpea.view.tap
import com.welvozo.squishedpea.view.newUserToken
import com.welvozo.squishedpea.view.startedMainActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer

// Order status, current orders (taken up again and cancelled), curbside check-in and order chat: the signed-in user places
// a pickup order at store 5001; the view models come from the app's Dagger graph (the components of the FlyBuy sheet,
// the current orders and the method selector).
@RunWith(AppHostTestRunner::class)
class OrderStatusViewModelTest {
    private val app get() = RuntimeEnvironment.getApplication() as MainApplication
    private lateinit var apollo: ApolloClient
    private lateinit var fragment: FlyBuyDialogFragment

    // the order status view model of a user who just placed an order (its id is the profile's currentOrderId)
    private fun placeOrder(): OrderStatusViewModel {
        BackendServer.start()
        val token = seedUserToken()
        app.getSharedPreferences("com.welvozo.squishedpea_pref", Context.MODE_PRIVATE).edit().putString("AuthKey_Value", token).commit()
        apollo = ApolloClient.builder().serverUrl(backendUrl("https://core.grocer.example/prod/apollo/graphql")).okHttpClient(
            OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("Authorization", token).build()) }.build()
        ).build()
        runBlocking {
            CartRemoteDataSource(apollo).updateCartItems("", listOf(CartItem("2003", 2)))
            apollo.mutate(PlaceOrderMutation("5001", Input.fromNullable(false), Input.absent(), Input.absent(), Input.fromNullable(false),
                Input.absent(), Input.fromNullable(false), "", true, ShortCustomerType.C)).await()
        }
        // the app's start configures the SDKs on the main thread
        shadowOf(Looper.getMainLooper()).idle()
        fragment = FlyBuyDialogFragment().also { app.component.flyBuyComponent().create().inject(it) }
        return fragment.viewModelFactory.create(OrderStatusViewModel::class.java).also { runBlocking { it.user.fetchData() } }
    }

    @Test
    fun aPlacedOrderIsListedAsCurrent() {
        val viewModel = placeOrder()

        viewModel.getOrders()
        idleUntil { viewModel.ordersList.value != null }
        val placed = viewModel.user.userProfile?.currentOrderId
        assertEquals(placed, viewModel.ordersList.value?.ordersBeforeCutoff?.last()?.orderId)
        assertTrue(viewModel.ordersList.value!!.ordersAfterCutoff.orEmpty().none { it.details?.orderId == placed }) // listed once
        assertEquals(placed, viewModel.currentOrderId)
    }

    // Current orders: the placed order is listed as still editable; taking it up again (its edit link) makes its basket,
    // with its items, the user's, and the method selector's cancel (confirmed on a store change) then cancels it.
    @Test
    fun aPlacedOrderTakenUpAgainIsCancelled() {
        val placed = placeOrder().user.userProfile?.currentOrderId!!
        val current = { CurrentOrdersFragment().also { app.component.orderStatusComponent().create().inject(it) }.viewModelFactory.create(CurrentOrdersViewModel::class.java) }
        idleUntil { current().orders.value!!.any { it.orderId == placed && it.isBeforeCutOff } }
        val orders = current()
        val basketId = orders.orders.value!!.first { it.orderId == placed && it.isBeforeCutOff }.basketId!!

        orders.setPrimaryBasketId(basketId)
        idleUntil { orders.primaryBasketId.value != null }
        assertEquals(true, orders.primaryBasketId.value)
        assertEquals(2, runBlocking { CartRemoteDataSource(apollo).getCartItems(true, false, "") }?.cartItemCount) // the order's items
        val selector = MethodSelectorFragment().also { app.component.methodSelectorComponent().create().inject(it) }.viewModelFactory.create(MethodSelectorViewModel::class.java)
        selector.cancelOrder(dryRun = true)
        idleUntil { selector.cancelOrderState.value != null }
        assertEquals(MethodSelectorViewModel.CancelOrderState.UpdateServiceLocationWithDryRunChangeAndCancelOrder, selector.cancelOrderState.value)
        assertEquals(false, selector.loading.value) // the selector's spinner goes
        assertEquals("CANCELED", BackendServer.store.orders.single { it["basketId"] == basketId }["status"])
    }

    // Curbside: the store's FlyBuy order of the placed one reaches the app by its redemption code (a /m/o?r= link);
    // the FlyBuy sheet's customer claims it, it shows packed and ready, and on the way once the user says so.
    @Test
    fun aClaimedPickupOrderIsMarkedOnItsWay() {
        val viewModel = placeOrder()
        val placed = viewModel.user.userProfile?.currentOrderId!!
        BackendServer.store.orders.single { it["orderId"] == placed }["cutoffTime"] = "2020-01-01T08:00" // past its cutoff
        BackendServer.store.orders.filter { it["orderId"] != placed }.forEach { it["status"] = "COMPLETED" } // the earlier ones done
        val flyBuy = fragment.viewModelFactory.create(FlyBuyViewModel::class.java)
        // a stored token that FlyBuy no longer knows makes a new customer, whose token is stored instead
        flyBuy.flyBuyCustomerLogin(UserPreferredData().apply { pickupCustomerToken = "stale"; pickupCarType = "SUV"; pickupCarColor = "Blue" })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(UserPreferenceKey.PICKUP_CUSTOMER_TOKEN to FlyBuyCore.customer.current?.apiToken,
            flyBuy.userPreferenceUpdates.value?.single()?.let { it.preferenceKey to it.value })
        FlyBuyCore.orders.create(7, placed, CustomerInfo("Jane Shopper", "5550100", "SUV", "Blue")) { order, _ ->
            viewModel.memStore.put(order!!.redemptionCode, "view.MainActivity.FlyBuyRedemptionCode")
        }

        viewModel.getOrders()
        idleUntil { viewModel.ordersList.value?.ordersAfterCutoff?.singleOrNull()?.pickupOrderState != null }
        val claimed = viewModel.ordersList.value!!.ordersAfterCutoff!!.single()
        assertEquals(PickupOrderState.PICKUP_PACKED_AND_READY to placed, claimed.pickupOrderState to claimed.details?.orderId)

        viewModel.updateFlyBuyOrderState(claimed.flyBuyOrderId!!, PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER)
        idleUntil { viewModel.ordersList.value?.ordersAfterCutoff?.single()?.pickupOrderState == PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER }
        assertEquals(placed, viewModel.ordersList.value!!.ordersAfterCutoff!!.single().details?.orderId)
        assertEquals("en_route", FlyBuyCore.orders.open.single { it.id.toString() == claimed.flyBuyOrderId }.customerState)
    }

    // Curbside check-in sheet, the FlyBuy scheduler off (the default): "I'm on my way" takes the user on to the all-set panel
    @Test
    fun theCheckInSheetsOnMyWayShowsTheAllSetPanel() {
        val activity = startedMainActivity(::newUserToken)
        val home = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as HomeFragment
        // as home's order module opens it for a packed pickup order
        FlyBuyDialogFragment().apply {
            arguments = bundleOf("flyBuyDialogInputBundle" to FlyBuyDialogFragment.FlyBuyDialogInputBundle("", "2999-01-01T08:00", "2999-01-01T10:00", "2999-01-01", ""))
        }.show(home.childFragmentManager, "FlyBuy Bottom Sheet")
        fun sheet() = home.childFragmentManager.fragments.firstOrNull { it is FlyBuyDialogFragment }?.view
        idleUntil { sheet()?.findViewById<View>(R.id.btn_flybuy_omw_on_my_way)?.isShown == true }
        tap(sheet()!!.findViewById(R.id.btn_flybuy_omw_on_my_way))
        idleUntil { sheet()!!.findViewById<View>(R.id.flybuy_bottom_sheet_allset).isShown }
    }

    // Order chat, with 2-way chat on: the app's chat helper makes the user's chat account and connects it, the order being
    // picked opens its channel from the chat repository; the shopper's message counts as unread, the user's reply is sent and
    // read back after it, and a chat push is shown.
    @Test
    fun theOrderChatCountsTheShoppersMessageAndSendsAReply() {
        val viewModel = placeOrder()
        @Suppress("UNCHECKED_CAST")
        val values = FirebaseRemoteConfig::class.java.getDeclaredField("values").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<String, String>
        values += mapOf("show_2way_chat" to "true", "sendbird_app_id" to "order-chat")
        app.remoteConfig.fetchData()
        shadowOf(Looper.getMainLooper()).idle()
        app.configureSendBird()
        val remote = SendBirdRemoteDataSource(apollo)
        val profile = viewModel.user.userProfile!!
        val channelUrl = runBlocking { SendBirdRepository(remote, Dispatchers.IO).getOrderChannelChatInfo("5001", profile.currentOrderId!!) }!!.channelUrl!!
        val sent = mutableListOf<BaseMessage?>()
        val send = object : BaseChannel.SendUserMessageHandler {
            override fun onSent(message: BaseMessage?, e: SendBirdException?) { sent += message }
        }
        fun inChannel(block: (GroupChannel) -> Unit) = GroupChannel.getChannel(channelUrl, object : GroupChannel.GroupChannelGetHandler {
            override fun onResult(groupChannel: GroupChannel?, e: SendBirdException?) = block(groupChannel!!)
        })
        SendBird.connect("shopper-7", null, null)
        inChannel { it.sendUserMessage("No ripe bananas: green ones?", send) }
        idleUntil { sent.size == 1 }
        SendBird.disconnect(null)

        SendBirdUtils.registerForPushNotification(profile, Dispatchers.IO, remote)
        idleUntil { SendBird.getConnectionState() == SendBird.ConnectionState.OPEN }
        // the order is being picked (past its cutoff, before its slot): the current orders open its chat channel
        BackendServer.store.orders.single { it["orderId"] == profile.currentOrderId }.putAll(mapOf("cutoffTime" to "2020-01-01T08:00", "timeStart" to "2999-01-01T08:00", "timeEnd" to "2999-01-01T10:00"))
        viewModel.getOrders()
        // the view model reads the status that the order helper passes on from its own thread, so on a loaded machine a
        // refresh can still show the order before its cutoff: the user's next refresh shows it picked
        idleUntil { viewModel.orderCount.value == 1 || false.also { if (!viewModel.ordersList.value?.ordersBeforeCutoff.isNullOrEmpty()) viewModel.getOrders() } }
        values += mapOf("show_2way_chat" to "false", "sendbird_app_id" to "")
        app.remoteConfig.fetchData()
        assertEquals(1, viewModel.orderCount.value)

        val read = mutableListOf<BaseMessage>()
        inChannel { channel ->
            channel.sendUserMessage("Green is fine", send)
            channel.getMessagesByTimestamp(Long.MAX_VALUE, MessageListParams.create(10, 0), object : BaseChannel.GetMessagesHandler {
                override fun onResult(messages: List<BaseMessage>?, e: SendBirdException?) { read += messages.orEmpty() }
            })
        }
        idleUntil { read.isNotEmpty() }
        assertEquals(listOf("shopper-7" to "No ripe bananas: green ones?", profile.userId to "Green is fine"),
            read.map { it.sender?.userId to it.message })

        // the shopper's next message comes as a push: its notification opens the order's substitutions
        Robolectric.setupService(MyFirebaseMessagingService::class.java).onMessageReceived(RemoteMessage.Builder("device")
            .addData("sendbird", """{"channel":{"channel_url":"$channelUrl"}}""").addData("message", "Green it is").build())
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("/modal/pickup-substitutions/" + profile.currentOrderId!!.lowercase(), shadowOf(notification.contentIntent).savedIntent.data?.path)
    }

    // Curbside at a FlyBuy store (0101): a pickup order placed from the cart's checkout reaches its confirmation, which
    // makes the user's FlyBuy customer and keeps its token among the user's preferences. Home's order module shows the
    // order; once the store reports it packed and ready (its slot started), home shows it ready and opens the check-in
    // sheet by itself, and the store's FlyBuy link (/m/o?r=), opened, claims the FlyBuy order.
    @Test
    fun aPickupOrderPlacedAtAFlyBuyStoreMakesTheFlyBuyCustomer() {
        BackendServer.start()
        val token = newUserToken()
        // a bank account to pay by, a slot reserved and $24.40 in the cart (the pickup minimum is $24)
        OkHttpClient().newCall(Request.Builder().url(backendUrl("https://core.grocer.example/prod/apollo/graphql")).header("Authorization", token)
            .post("""{"query":"mutation { addBankAccount(BankAccountInfo: { bankName: \"Bank\", routingNumber: \"011000015\", accountNumber: \"12345678\" }) { result } reserveTimeSlotV2(slotId: \"S0101-2\") { result } }"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        BackendServer.store.setQuantities(BackendServer.store.session(token).basketId, listOf(mapOf("productId" to "2201", "quantity" to 5), mapOf("productId" to "2001", "quantity" to 5)))
        val activity = startedMainActivity { token }
        activity.navController.navigate(R.id.cartFragment)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!
        fun button(id: Int) = host.childFragmentManager.primaryNavigationFragment?.view?.findViewById<View>(id)
        idleUntil { button(R.id.btn_checkout)?.isEnabled == true }
        tap(button(R.id.btn_checkout)!!)
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutSummaryFragment && button(R.id.btn_place_order) != null }
        tap(button(R.id.btn_place_order)!!)
        idleUntil { activity.navController.currentDestination?.id == R.id.checkoutConfirmationFragment }
        fun stored() = (BackendServer.store.signedIn(token)["preferences"] as Map<*, *>?)?.get(UserPreferenceKey.PICKUP_CUSTOMER_TOKEN.rawValue)
        idleUntil { stored() != null }
        assertEquals(FlyBuyCore.customer.current?.apiToken, stored())

        tap(host.childFragmentManager.fragments.first { it is CheckoutConfirmationFragment }.requireView().findViewById(R.id.btn_continue_shopping))
        // the module's card shown (before the order's cutoff, after it) and its title
        fun card(id: Int) = activity.findViewById<View>(R.id.contextual_module_widget).findViewById<View>(id).takeIf { it.isShown }
        fun title(id: Int) = card(id)?.findViewById<TextView>(R.id.tv_order_status_title)?.text?.toString()
        idleUntil { card(R.id.include_order_status_before_cutoff_context_module) != null }
        assertEquals(app.getString(R.string.order_pickup_scheduled), title(R.id.include_order_status_before_cutoff_context_module))
        // the order's cutoff and slot start pass (the store has packed it) and the store makes its FlyBuy order; the user goes home again
        val order = BackendServer.store.orders.last { it["userId"] == BackendServer.store.signedIn(token)["userId"] }
        order.putAll(java.time.LocalDateTime.now().minusMinutes(1).toString().let { mapOf("cutoffTime" to it, "timeStart" to it) })
        var code = ""
        FlyBuyCore.orders.create(101, order["orderId"] as String, CustomerInfo("Ann Lee", "4135550100", "SUV", "Blue")) { it, _ -> code = it!!.redemptionCode!! }
        fun goHome() = listOf(R.id.shopFragment, R.id.homeFragment).forEach { tap(activity.bottomNavigation.findViewById(it)) }
        goHome()
        fun sheet() = host.childFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstOrNull { it is FlyBuyDialogFragment }
        idleUntil { sheet()?.view?.findViewById<View>(R.id.btn_flybuy_omw_on_my_way)?.isShown == true }
        assertEquals(app.getString(R.string.tell_us_when_you_are_on_your_way), title(R.id.include_order_status_after_cutoff_context_module))
        // not now; the user opens the store's FlyBuy link and goes home again, which claims the FlyBuy order
        tap(sheet()!!.requireView().findViewById(R.id.btn_flybuy_omw_not_now))
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://grocer.example/m/o?r=$code")))
        goHome()
        idleUntil { FlyBuyCore.orders.open.single { it.partnerIdentifier == order["orderId"] }.redeemedAt != null }
    }
}
