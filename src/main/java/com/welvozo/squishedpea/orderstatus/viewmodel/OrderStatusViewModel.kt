/*
 * Loads the customer's order status and publishes it as an OrdersList through LiveData, along with
 * the current basket id and helpers for time formatting and for deciding whether a new order may
 * start. getOrders clears the cached lists and refreshes checkoutOrder. It then reads the first
 * replayed status into submittedOrders, pendingOrders and currentOrderId, and runs processOrders.
 * When there are pending pickup orders, processOrders either opens the order's SendBird chat
 * channel (two-way chat enabled and a pickup being picked) or runs the FlyBuy flow, which claims
 * an order by a stored redemption code or matches FlyBuy orders to pending pickups by partner
 * identifier. The FlyBuy branches end in matchFlyBuyOrders or updateOrdersList, which read the
 * cached fields, so those fields must be set before the flow starts; updateFlyBuyOrderState later
 * pushes a customer state to FlyBuy and republishes one pickup order.
 */
package com.welvozo.squishedpea.orderstatus.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.api.EnumValue
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.OrderChannelChatInfoQuery
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.login.model.datamodel.repository.UserProfileRepository
import com.welvozo.squishedpea.sendbird.remotedatasource.SendBirdRemoteDataSource
import com.welvozo.squishedpea.sendbird.repository.SendBirdRepository
import com.welvozo.squishedpea.sendbird.utils.SendBirdUtils
import com.welvozo.squishedpea.type.OrderState
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.DateTimeFormatter
import com.welvozo.squishedpea.utils.MemStore
import com.welvozo.squishedpea.utils.nullSafeString
import com.radiusnetworks.flybuy.sdk.FlyBuyCore
import com.radiusnetworks.flybuy.sdk.data.room.domain.Order as FlyBuyOrder
import com.radiusnetworks.flybuy.sdk.manager.builder.OrderOptions
import com.sendbird.android.GroupChannel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date
import java.util.concurrent.CancellationException

/**
 * Takes its repositories, preferences, checkout order, cart and dispatcher through the
 * constructor. The dispatcher is passed only to the SendBird push registration; the coroutines
 * started here run in viewModelScope.
 */
class OrderStatusViewModel(
    private val userProfileRepository: UserProfileRepository,
    val memStore: MemStore,
    private val remoteConfig: RemoteConfig,
    private val sendBirdRepository: SendBirdRepository,
    private val sharedPreferences: SharedPreferences,
    private val sendBirdRemoteDataSource: SendBirdRemoteDataSource,
    val user: User,
    private val checkoutOrder: com.welvozo.squishedpea.checkout.helper.Order,
    private val cart: Cart,
    private val dispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Payload of ordersList. ordersBeforeCutoff holds current orders whose status is SUBMITTED,
     * and ordersAfterCutoff holds pending orders wrapped as Order. Either may be null: the chat
     * branch sets the first to null, and the FlyBuy no-match branch can set the second to null.
     */
    data class OrdersList(
        val ordersBeforeCutoff: List<GetOrderStatusV2Query.CurrentOrder?>?,
        val ordersAfterCutoff: List<Order>?
    )

    /**
     * One pending order as shown on screen. pickupOrderState stays null for orders with no FlyBuy
     * or chat state, and flyBuyOrderId is the FlyBuy integer id as text, which
     * updateFlyBuyOrderState parses back.
     */
    data class Order(
        val pickupOrderState: PickupOrderState?,
        val flyBuyOrderId: String?,
        val details: GetOrderStatusV2Query.PendingOrder?,
    )

    /**
     * Each raw value equals its constant name, matching Apollo's EnumValue contract. Within this
     * class only CHAT_IN_PROGRESS, PACKED_AND_READY, WAITING_FOR_CUSTOMER and COMPLETE are ever
     * put into an Order.
     */
    enum class PickupOrderState(override val rawValue: String) : EnumValue {
        PICKUP_COMPLETE("PICKUP_COMPLETE"),
        PICKUP_PACKED_AND_READY("PICKUP_PACKED_AND_READY"),
        PICKUP_SCHEDULED("PICKUP_SCHEDULED"),
        PICKUP_WAITING_FOR_CUSTOMER("PICKUP_WAITING_FOR_CUSTOMER"),
        PICKUP_PICKING_IN_PROGRESS("PICKUP_PICKING_IN_PROGRESS"),
        PICKUP_PENDING_CUST_APPROVAL("PICKUP_PENDING_CUST_APPROVAL"),
        PICKUP_CHAT_IN_PROGRESS("PICKUP_CHAT_IN_PROGRESS"),
        UNKNOWN__("UNKNOWN__");

        companion object
    }

    /**
     * Cached from the last applied status and read by every publish path, including FlyBuy
     * callbacks that finish after processOrders has returned; getOrders resets both to null before
     * reloading.
     */
    private var submittedOrders: List<GetOrderStatusV2Query.CurrentOrder?>? = null
    private var pendingOrders: List<GetOrderStatusV2Query.PendingOrder?>? = null
    var hasLoadedOrders = false
    var isSnapApplied = false

    /**
     * Written with value on the coroutine paths in viewModelScope and with postValue from FlyBuy
     * callbacks, since postValue may be called from any thread.
     */
    private val mutableOrdersList = MutableLiveData<OrdersList>()
    val ordersList: LiveData<OrdersList> = mutableOrdersList

    /**
     * Holds the basketId of the first WORKING cart item, or null; only getNewOrderBasketId writes
     * it.
     */
    private val mutableBasketId = MutableLiveData<String?>()
    val basketId: LiveData<String?> = mutableBasketId

    val mutableOrderCount = MutableLiveData(0)
    val orderCount: LiveData<Int> = mutableOrderCount

    /**
     * A null order or missing orderStatusInfo passes nulls for date, start and end, leaving
     * DateTimeFormatter to decide the text.
     */
    fun formatOrderTime(order: GetOrderStatusV2Query.CurrentOrder?): String {
        return DateTimeFormatter.formatDateAndTimeRange(order?.orderStatusInfo?.date,
            order?.orderStatusInfo?.timeStart,
            order?.orderStatusInfo?.timeEnd)
    }

    /**
     * Any service type other than P or D, or a null order, gives an empty string.
     */
    fun getServiceTypeName(order: GetOrderStatusV2Query.CurrentOrder?): String {
        return when (order?.serviceType) {
            ServiceType.P -> {
                "pickup"
            }
            ServiceType.D -> {
                "delivery"
            }
            else -> ""
        }
    }

    /**
     * Id of the primary current order, set by applyOrderStatus and returned by loadOrderStatus.
     */
    var currentOrderId: String = ""

    private fun getOrderStatusDetails() {
        viewModelScope.launch {
            // The refresh runs before the replay cache is read. If the cache is still empty,
            // nothing is applied, and processOrders works from the fields as they stand, which
            // right after getOrders are both null and yield OrdersList(null, null).
            checkoutOrder.refresh()

            checkoutOrder.orderStatusFlow.replayCache.firstOrNull()?.run {
                applyOrderStatus(this)
            }

            processOrders()
        }
    }

    /**
     * Applies the latest cached status without refreshing or publishing anything. With an empty
     * cache it returns the previous currentOrderId unchanged.
     */
    fun loadOrderStatus(): String {
        checkoutOrder.orderStatusFlow.replayCache.firstOrNull()?.run {
            applyOrderStatus(this)
        }

        return currentOrderId
    }

    /**
     * Example: current orders A (SUBMITTED, primary) and B (another status) give submittedOrders =
     * [A] and currentOrderId = A's id. pendingOrders is taken whole, with orders of every service
     * type.
     */
    private inline fun applyOrderStatus(orderStatus: GetOrderStatusV2Query.OrderStatusV2) {
        submittedOrders = orderStatus.currentOrders?.filter {
            it?.status == TemporaryOrderStatus.SUBMITTED
        }
        currentOrderId = orderStatus.currentOrders?.find {
            it?.primary ?: false
        }?.orderId.nullSafeString()

        pendingOrders = orderStatus.pendingOrders
    }

    /**
     * Three outcomes. With no pending list, only submitted orders are published. With pending
     * orders but no pickups, every pending order is published with a null state. Otherwise the
     * chat or FlyBuy branch decides, possibly after asynchronous callbacks.
     */
    private suspend fun processOrders() {
        // Copied to a local so the null check smart-casts and the callbacks below keep this list
        // even if the field is reset later.
        val pendingOrders = this.pendingOrders
        if (pendingOrders == null) {
            mutableOrdersList.value = OrdersList(submittedOrders, null)
            return
        }

        val pickupOrders = pendingOrders.filter {
            it?.serviceType == ServiceType.P
        }

        if (pickupOrders.isEmpty()) {
            mutableOrdersList.value = OrdersList(submittedOrders, pendingOrders.map {
                Order(null, null, it)
            })
            return
        }

        // Flybuy 2-way chat
        var shouldStartFlyBuyFlow = true

        // When a picking order is found here, the FlyBuy flow is skipped; it still runs as a
        // fallback when that order lacks a location id or order id.
        if (remoteConfig.show2WayChat) {
            // Check if there is a pickup order with state PICKUP_PICKING_IN_PROGRESS
            val filteredOrders = pickupOrders.filter {
                it?.orderProgress?.orderState == OrderState.PICKUP_PICKING_IN_PROGRESS
            }

            // The earliest in-progress order wins; comparing createDate as text orders correctly
            // only if the text sorts chronologically. A null createDate becomes the string "null".
            val pickupPickingInProgress = filteredOrders.minByOrNull {
                it?.createDate.toString()
            }

            if (pickupPickingInProgress != null) {
                shouldStartFlyBuyFlow = false

                // Register for SendBird push notifications
                SendBirdUtils.registerForPushNotification(
                    user.userProfile,
                    dispatcher,
                    sendBirdRemoteDataSource
                )

                val locationId = pickupPickingInProgress.pickupLocation?.id
                val orderId = pickupPickingInProgress.orderId

                // Without both ids the chat channel cannot be looked up, so the FlyBuy flow runs
                // instead.
                if (locationId == null || orderId == null) {
                    shouldStartFlyBuyFlow = true
                } else {
                    // The chat result replaces the whole list with this single order and drops
                    // submitted orders. It is published even when no channel info comes back, in
                    // which case no channel is opened.
                    viewModelScope.launch {
                        val channelInfo: OrderChannelChatInfoQuery.OrderChannelChatInfo? =
                            sendBirdRepository.getOrderChannelChatInfo(
                                locationId,
                                orderId
                            )

                        // Hand the order's chat channel to the channel handler
                        channelInfo?.run {
                            GroupChannel.getChannel(
                                this.channelUrl.orEmpty(),
                                OrderStatusChannelHandler(this@OrderStatusViewModel)
                            )
                        }

                        // Show the order with its chat in progress
                        mutableOrdersList.value = OrdersList(
                            null,
                            listOf(
                                Order(
                                    PickupOrderState.PICKUP_CHAT_IN_PROGRESS,
                                    null,
                                    pickupPickingInProgress
                                )
                            )
                        )
                    }
                }
            }
        }

        // Removing the code makes it one-shot: a later processOrders call finds no code and uses
        // the eligibility filter and the standard flow. A stored value that is not a String counts
        // as no code.
        if (shouldStartFlyBuyFlow) {

            // Take the redemption code out of the mem store
            var redemptionCode = memStore.remove("view.MainActivity.FlyBuyRedemptionCode") as? String ?: ""

            // Filter out not eligible pickup orders
            // 1. Match pickup scheduled time exists [start - end]
            // 2. Pickup is either in future; (end - now) > 0
            // 3. (start - now) should be <= [30] minutes window

            val preEligiblePickupOrders = if (redemptionCode.isEmpty()) pickupOrders.filter { x ->
                if (remoteConfig.featureFlybuyDateTimeCheck == true) {
                    // A missing start or end time is parsed from an empty string, so eligibility
                    // then rests on whatever parseDateTimeMillis returns for that input.
                    val startDate = x?.timeStart ?: ""
                    // An order is kept when its start is at most 30 minutes ahead and its end has
                    // not passed. Example: at 12:00, start 12:20 and end 12:50 give a 20-minute
                    // gap and a positive end gap, so the order stays; a start of 12:45 is 45
                    // minutes ahead and is dropped. A start already past still qualifies while the
                    // end is ahead.
                    val pickupStartTime = DateTimeFormatter.parseDateTimeMillis(startDate)

                    val endDate = x?.timeEnd ?: ""
                    val pickupEndTime = DateTimeFormatter.parseDateTimeMillis(endDate)

                    val now = Date().time

                    !((pickupStartTime - now) > (30 * 60 * 1000) || // 30 minutes
                            (pickupEndTime - now) < 0)
                } else {
                    // With the date-check flag off or null, only orders already in
                    // PICKUP_PACKED_AND_READY qualify.
                    x?.orderProgress?.orderState == OrderState.PICKUP_PACKED_AND_READY
                }
            } else {
                // A redemption code bypasses the filter, so every pickup order can match the
                // claimed order.
                pickupOrders
            }

            when {
                // With no eligible orders, all pending orders, not only the pickups, go through
                // updateOrdersList.
                preEligiblePickupOrders.isEmpty() -> {
                    Timber.d("No FlyBuy eligible orders found")

                    updateOrdersList(pendingOrders)
                }
                // Fetches the FlyBuy order for the code, makes sure a FlyBuy customer exists using
                // the order's customer data, then claims the order. Each failure falls back to
                // updateOrdersList with all pending orders.
                redemptionCode.isNotEmpty() -> {
                    Timber.d("Fetching FlyBuy order by redemption code ($redemptionCode)")

                    FlyBuyCore.orders.fetch(redemptionCode) { order, error ->
                        if (error != null) {
                            Timber.e("Error fetching FlyBuy order by redemption code: ${error.userError()}")
                            updateOrdersList(pendingOrders)
                        } else {
                            if (order != null) {
                                Timber.d("Successfully fetched FlyBuy order (${order.id}) by redemption code")

                                var shouldCreate = true

                                // shouldCreate is cleared before the update call is made, so
                                // exactly one of update or create is started for a fetched order.
                                if (FlyBuyCore.customer.current != null) {
                                    Timber.d("FlyBuy customer logged in: update customer with data in the order")

                                    shouldCreate = false

                                    FlyBuyCore.customer.update(order.customer) { customer, error ->
                                        if (error != null) {
                                            Timber.e("Error updating FlyBuy customer: ${error.userError()}")
                                            updateOrdersList(pendingOrders)
                                        } else {
                                            Timber.d("Successfully updated FlyBuy customer (${customer?.id} / ${customer?.name})")
                                            claimFlyBuyOrder(order,
                                                redemptionCode = redemptionCode,
                                                preEligiblePickupOrders,
                                                pendingOrders)
                                        }
                                    }
                                }

                                if (shouldCreate) {
                                    Timber.d("No FlyBuy customer logged in: create one using the customer info in the order")

                                    FlyBuyCore.customer.create(order.customer,
                                        true,
                                        true) { customer, error ->
                                        if (error != null) {
                                            Timber.e("Error creating FlyBuy customer: ${error.userError()}")
                                            updateOrdersList(pendingOrders)

                                        } else if (customer != null) {
                                            Timber.d("Successfully created FlyBuy customer (${customer.id} / ${customer.name})")
                                            claimFlyBuyOrder(order,
                                                redemptionCode = redemptionCode,
                                                preEligiblePickupOrders,
                                                pendingOrders)

                                        } else {
                                            // A create that returns neither an error nor a
                                            // customer is treated as a failure.
                                            Timber.e("Empty FlyBuy customer")
                                            updateOrdersList(pendingOrders)
                                        }
                                    }
                                }
                            } else {
                                updateOrdersList(pendingOrders)
                                Timber.d("Empty FlyBuy order by redemption code")
                            }
                        }
                    }
                }
                else -> {
                    // No redemption code and at least one eligible order: match against the FlyBuy
                    // customer's orders.
                    flyBuyStandardFlow(preEligiblePickupOrders, pendingOrders)
                }
            }
        }
    }

    /**
     * activeOrders is the full pending list, used only when publishing a fallback; matching uses
     * preEligiblePickupOrders.
     */
    private suspend fun flyBuyStandardFlow(
        preEligiblePickupOrders: List<GetOrderStatusV2Query.PendingOrder?>,
        activeOrders: List<GetOrderStatusV2Query.PendingOrder?>?
    ) {
        // If user is not logged in flybuy
        if (FlyBuyCore.customer.current == null) {

            // Fetch pickup customer token
            val userPreferredData = userProfileRepository.getUserPreferredData()
            userPreferredData.run {
                // If customer token is obtained, perform login with pickupCustomerToken
                if (pickupCustomerToken.isNotEmpty()) {
                    // The login callback only logs its result; whether orders are matched depends
                    // on the customer read below.
                    FlyBuyCore.customer
                        .loginWithToken(pickupCustomerToken) { customer, error ->
                            if (error != null) {
                                Timber.e("Error logging FlyBuy customer: ${error.userError()}")
                            } else if (customer != null) {
                                Timber.d("Successfully logged FlyBuy customer in / customerId: ${customer.id} / customerName: ${customer.name} / customerCreatedAt: ${customer.createdAt}")
                            } else {
                                Timber.e("Empty FlyBuy customer")
                            }
                        }
                }
            }
        }

        // Read again after the optional login. With no current customer, the full pending list is
        // published with null states.
        val customer = FlyBuyCore.customer.current
        if (customer != null) {
            Timber.d("FlyBuy customer (${customer.id} / ${customer.name}) logged in")

            var cachedFlyBuyOrders: List<FlyBuyOrder> = emptyList()

            // Collects open FlyBuy orders whose partnerIdentifier equals an eligible order's id.
            // Each round's matches go in front, so eligible [X, Y] with open orders fX and fY
            // gives [fY, fX].
            preEligiblePickupOrders.forEach {
                val matchingCachedOrders = FlyBuyCore.orders.open
                    .filter { cachedOrder -> cachedOrder.partnerIdentifier == it?.orderId }
                cachedFlyBuyOrders = matchingCachedOrders + cachedFlyBuyOrders
            }

            // Matching open orders avoid a network fetch; only when none match are the customer's
            // orders fetched.
            if (cachedFlyBuyOrders.isNotEmpty()) {
                Timber.d("Found ${cachedFlyBuyOrders.size} FlyBuy cached orders")

                matchFlyBuyOrders(cachedFlyBuyOrders, preEligiblePickupOrders)
            } else {
                Timber.d("No FlyBuy cached orders found: fetch orders")

                FlyBuyCore.orders.fetch { orders, error ->
                    if (error != null) {
                        Timber.e("Error fetching FlyBuy orders: ${error.userError()}")
                        updateOrdersList(activeOrders)
                    } else if (orders != null) {
                        Timber.d("Successfully fetched ${orders.size} FlyBuy orders")

                        matchFlyBuyOrders(orders, preEligiblePickupOrders)
                    } else {
                        Timber.d("Fetching FlyBuy orders returned no results")
                        updateOrdersList(activeOrders)
                    }
                }
            }
        } else {
            Timber.d("No FlyBuy customer logged in")
            updateOrdersList(activeOrders)
        }
    }

    // Latest basket id for the active order
    fun getNewOrderBasketId() {
        // On each cart-items emission, basketId is set from the first item whose status raw value
        // is WORKING, or to null. Collection runs until the flow completes or viewModelScope is
        // cancelled.
        viewModelScope.launch {
            // Refresh Order Status service
            checkoutOrder.refresh()

            checkoutOrder.cartItemsFlow.collect {

                val workingItems = it.orEmpty().filter { cartItem -> cartItem?.status?.rawValue == "WORKING" }
                val newOrder = if (workingItems.isNotEmpty()) workingItems.first() else null

                mutableBasketId.value = newOrder?.basketId
            }
        }
    }

    // Get orders
    fun getOrders() {
        // Clears the cached lists first so an old status is not republished when the new load
        // brings none, then starts the load.
        viewModelScope.launch {
            try {
                submittedOrders = null
                pendingOrders = null

                getOrderStatusDetails()

            } catch (exception: CancellationException) {
                Timber.e("Error retrieving orders: ${exception.message}")
            }
        }
    }

    /**
     * Picks the first FlyBuy order that is not completed, has a customer id, and whose
     * partnerIdentifier equals an eligible order's id. The matching pending order is published
     * alone beside the submitted orders: FlyBuy state "created" maps to PICKUP_PACKED_AND_READY,
     * and any other state maps to PICKUP_WAITING_FOR_CUSTOMER.
     */
    private fun matchFlyBuyOrders(
        flyBuyOrders: List<FlyBuyOrder>,
        eligibleOrders: List<GetOrderStatusV2Query.PendingOrder?>
    ) {
        Timber.d("Processing ${flyBuyOrders.size} FlyBuy orders")

        var matchingFlyBuyOrder: GetOrderStatusV2Query.PendingOrder? = null

        var matchingFlyBuyOrderId: Int? = null
        var matchingFlyBuyOrderState: String? = null

        for (flyBuyOrder in flyBuyOrders) {
            // Only retrieve
            // 1. orders not associated with customers that have a complete state
            // 2. order that match an order in the eligible Pending Orders list;
            // 3. order that has a customer id
            val foundOrder = eligibleOrders.firstOrNull { eligibleOrder ->
                flyBuyOrder.customerState != "completed" &&
                        eligibleOrder?.orderId == flyBuyOrder.partnerIdentifier && !flyBuyOrder.customerId.isNullOrEmpty()
            }

            // Overwritten on each pass, and the loop breaks on the first hit, so afterwards it
            // holds that hit or null.
            matchingFlyBuyOrder = foundOrder

            if (foundOrder != null) {
                Timber.d("Found FlyBuy order (${flyBuyOrder.id}) matching order (${flyBuyOrder.partnerIdentifier}) in retrieved orders list")

                matchingFlyBuyOrderId = flyBuyOrder.id
                matchingFlyBuyOrderState = flyBuyOrder.customerState

                break
            }
        }

        if (matchingFlyBuyOrder != null) {
            val order: Order = if (matchingFlyBuyOrderState == "created") {
                Order(PickupOrderState.PICKUP_PACKED_AND_READY,
                    matchingFlyBuyOrderId.nullSafeString(),
                    matchingFlyBuyOrder)
            } else {
                Order(PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER,
                    matchingFlyBuyOrderId.nullSafeString(),
                    matchingFlyBuyOrder)
            }
            // Posted because this method is also reached from FlyBuy callback lambdas.
            mutableOrdersList.postValue(OrdersList(submittedOrders, listOf(order)))
        } else {
            Timber.d("Found no match with FlyBuy orders")

            // The no-match fallback reads the field holding all pending orders, not the eligible
            // list. With more than one, they go through updateOrdersList; with one or none, only
            // submitted orders are published. Example: a single pending pickup unknown to FlyBuy
            // leaves ordersAfterCutoff null.
            if ((pendingOrders?.size ?: 0) > 1) {
                updateOrdersList(this.pendingOrders)
            } else {
                updateOrdersList(null)
            }
        }
    }

    /**
     * A null list publishes submitted orders only. Otherwise, orders whose ids were stored as
     * completed by the previous call are hidden. The ids of orders now in PICKUP_COMPLETE or
     * DELIVERED then replace the stored value, so a completed order appears once and is hidden
     * from the next call on.
     */
    private fun updateOrdersList(pendingOrders: List<GetOrderStatusV2Query.PendingOrder?>?) {
        if (pendingOrders == null) {
            mutableOrdersList.postValue(OrdersList(submittedOrders, null))
            return
        }

        val orderIdsKey = "Completed_Orders_Order_Id"
        val previousOrder: String? = sharedPreferences.getString(orderIdsKey, "")
        val previousOrderIds = previousOrder?.removePrefix("[")?.removeSuffix("]")?.split(", ")

        val pendingOrdersList = pendingOrders.filter { orderUpdate ->
            val orderId = orderUpdate?.orderId
            // The stored value is a list's toString, such as "[12, 34]", split into whole ids
            // before matching, so an id like "1" does not match "12". A null stored value keeps
            // the order hidden.
            orderId != null && previousOrderIds?.contains(orderId) == false
        }

        // Ids are nullable, so an order without an id is saved as the text null inside the stored
        // list.
        val completedOrdersList = pendingOrders.filter { orderId ->
            orderId?.orderProgress?.orderState == OrderState.PICKUP_COMPLETE || orderId?.orderProgress?.orderState == OrderState.DELIVERED
        }.map { it?.orderId }

        // Let's save the current list of completed orders to preferences
        sharedPreferences.edit().putString(orderIdsKey, completedOrdersList.toString()).apply()

        mutableOrdersList.postValue(OrdersList(submittedOrders,
            pendingOrdersList.map { Order(null, null, it) }))
    }

    /**
     * Claims by redemption code, using options built from the fetched order's own customer name,
     * phone and car details. On success, matchFlyBuyOrders runs on the single claimed order
     * against the eligible pickups; an error or empty result falls back to the full pending list.
     */
    private fun claimFlyBuyOrder(
        order: com.radiusnetworks.flybuy.sdk.data.room.domain.Order,
        redemptionCode: String,
        preEligibilityPickupOrders: List<GetOrderStatusV2Query.PendingOrder?>,
        activeOrders: List<GetOrderStatusV2Query.PendingOrder?>?
    ) {

        Timber.d("Claim FlyBuy order using FlyBuy customer data of the logged in customer")
        val options = OrderOptions.Builder(order.customer.name)
            .setCustomerPhone(order.customer.phone)
            .setCustomerCarColor(order.customer.carColor)
            .setCustomerCarType(order.customer.carType)
            .setCustomerCarPlate(order.customer.licensePlate)
            .build()

        FlyBuyCore.orders.claim(redemptionCode,
            options) { claimedOrder, error ->
            if (error != null) {
                Timber.e("Error claiming FlyBuy order: ${error.userError()}")
                updateOrdersList(activeOrders)
            } else {
                if (claimedOrder != null) {
                    Timber.d("Successfully claimed FlyBuy order (${claimedOrder.id}) for customer (${order.customer.name})")

                    matchFlyBuyOrders(listOf(claimedOrder), preEligibilityPickupOrders)
                } else {
                    Timber.e("Empty claimed FlyBuy order")
                    updateOrdersList(activeOrders)
                }
            }
        }
    }

    /**
     * Publishes one order carrying the new state and FlyBuy id. Its details come from the first
     * pending pickup whose id equals the FlyBuy order's partnerIdentifier and are null when none
     * matches. All other pending orders are left out.
     */
    private fun postOrderUpdate(
        order: com.radiusnetworks.flybuy.sdk.data.room.domain.Order?,
        flyBuyOrderId: Int,
        pickupOrderState: PickupOrderState
    ) {
        val pickupOrderDetail =
            pendingOrders?.filter { it?.serviceType == ServiceType.P } ?: emptyList()
        mutableOrdersList.postValue(
            OrdersList(submittedOrders,
                listOf(
                    Order(pickupOrderState,
                        flyBuyOrderId.nullSafeString(),
                        pickupOrderDetail.firstOrNull { it?.orderId == order?.partnerIdentifier })
                )
            )
        )
    }

    /**
     * True only when multiple orders are enabled and there is no submitted primary status note, no
     * cart item and no StartNewOrderFromCartKey entry in memStore. A null statusNotes or cart
     * counts as empty.
     */
    fun canStartNewOrder(): Boolean {
        if (!remoteConfig.showMultipleOrder) return false

        val hasPrimaryOrder = checkoutOrder.statusNotes?.filter {
            it?.status == TemporaryOrderStatus.SUBMITTED
        }?.any {
            it?.primary ?: false
        } ?: false

        val hasCartItem = (cart.cartDetails?.cartItems?.size ?: 0) > 0

        val hasDirectedFromCart = memStore.get("StartNewOrderFromCartKey") != null

        return !hasPrimaryOrder && !hasCartItem && !hasDirectedFromCart
    }

    /**
     * An empty id does nothing, and a non-numeric id is only logged. COMPLETE sends FlyBuy
     * customer state "completed", WAITING_FOR_CUSTOMER sends "en_route", and other states are
     * ignored. Success republishes through postOrderUpdate; an error is only logged, so the shown
     * state stays unchanged.
     */
    fun updateFlyBuyOrderState(flyBuyOrderId: String, pickupOrderState: PickupOrderState) {

        if (flyBuyOrderId.isNotEmpty()) {
            try {

                val flyBuyOrderIdInt = flyBuyOrderId.toInt()

                when (pickupOrderState) {
                    PickupOrderState.PICKUP_COMPLETE -> {
                        FlyBuyCore.orders
                            .updateCustomerState(flyBuyOrderIdInt,
                                "completed") { order, error ->
                                if (error != null) {
                                    Timber.e("Error updating FlyBuy order ($flyBuyOrderIdInt) with customer state (COMPLETED): ${error.userError()}")

                                } else {
                                    postOrderUpdate(order, flyBuyOrderIdInt, pickupOrderState)

                                    Timber.d("Successfully updated FlyBuy order ($flyBuyOrderIdInt) with customer state (COMPLETED)")
                                }
                            }
                    }

                    PickupOrderState.PICKUP_WAITING_FOR_CUSTOMER -> {
                        FlyBuyCore.orders
                            .updateCustomerState(flyBuyOrderIdInt,
                                "en_route") { order, error ->
                                if (error != null) {
                                    Timber.e("Error updating FlyBuy order ($flyBuyOrderIdInt) with customer state (EN_ROUTE): ${error.userError()}")
                                } else {
                                    postOrderUpdate(order, flyBuyOrderIdInt, pickupOrderState)

                                    Timber.d("Successfully updated FlyBuy order ($flyBuyOrderIdInt) with customer state (EN_ROUTE)")
                                }
                            }
                    }

                    else -> {}
                }
            } catch (exception: NumberFormatException) {
                Timber.e("Failed to get FlyBuy order ID as INT from $flyBuyOrderId string: ${exception.message}")
            }
        }
    }
}
