/*
 * Loads the user's pending and completed orders when constructed and turns them into one flat list
 * of section headers and rows, exposed through LiveData with a shimmer state that moves from
 * Loading to Content. Both fetches run concurrently, and publishing waits until both have
 * finished. Later filter or sort requests refetch only the completed orders and publish again,
 * reusing the pending orders already held. publishOrderList builds its output from the shared
 * fields pendingOrders, completedOrders and filterApplied, and it sets LiveData values directly,
 * so it runs on the main thread, as viewModelScope coroutines do by default.
 */
package com.welvozo.squishedpea.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.GetOrderHistoryQuery
import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.account.model.data.OrderHistoryData
import com.welvozo.squishedpea.account.model.repository.OrderHistoryRepository
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.OrderHistoryFilter
import com.welvozo.squishedpea.type.OrderHistorySort
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class OrderHistoryViewModel(
    orderRepository: OrderRepository,
    private val orderHistoryRepository: OrderHistoryRepository,
    private val user: User,
    private val order: Order) : ViewModel() {
    /**
     * Stays null until the first refresh finishes; null elements are kept, and each one becomes a
     * PendingOrderHistory whose fields are all null.
     */
    private var pendingOrders: List<GetOrderStatusV2Query.PendingOrder?>? = null

    private var completedOrders: List<GetOrderHistoryQuery.OrderHistory?>? = null

    /**
     * Once set to true it is never reset, so the completed-orders header keeps showing even when a
     * filter matches nothing.
     */
    private var filterApplied = false

    /**
     * Mixes header objects and row data in display order: PendingOrderHeader, pending rows,
     * CompletedOrderHeaderFilter, then completed rows.
     */
    private val mutableOrders = MutableLiveData<List<Any>>()
    val orders: LiveData<List<Any>> = mutableOrders

    private val mutableShimmerState = MutableLiveData<ShimmerState>()

    /**
     * UI State flag to show loading shimmer screen or to show loaded state
     */
    val shimmerState: LiveData<ShimmerState> = mutableShimmerState

    init {
        viewModelScope.launch {
            pendingOrders = null
            completedOrders = null

            mutableShimmerState.value = ShimmerState.Loading

            // awaitAll suspends until both the pending refresh and the completed fetch are done,
            // so publishOrderList sees both results together.
            listOf(
                async {
                    order.refresh()
                    // Left as null if orderStatus is null, which publishOrderList treats the same
                    // as an empty list.
                    pendingOrders = order.orderStatus?.pendingOrders
                },
                async {
                    // The first load uses no filters and NEWEST as the default sort.
                    completedOrders = orderHistoryRepository.getCompletedOrders(
                        user.loyaltyId, emptyList(),
                        OrderHistorySort.NEWEST
                    )
                }
            ).awaitAll()

            publishOrderList()
        }
    }

    /**
     * Filters completed orders and lets UI observes an updated "OrderHistory" view list.
     */
    fun getCompletedOrdersFilteredList(filters: List<OrderHistoryFilter?>, orderHistorySortBy: OrderHistorySort) {
        // No Loading state is set here, so the previous list stays visible until the new result is
        // published; pending orders are not refetched.
        viewModelScope.launch {
            filterApplied = true
            completedOrders = orderHistoryRepository.getCompletedOrders(
                user.loyaltyId,
                filters,
                orderHistorySortBy
            )
            publishOrderList()
        }
    }
    /**
     * publishes to the the UI viewModels {@link OrderHistoryViewModel#mutableOrders}
     * "pendingOrders" and "completedOrders" in 1 independent submit to diff-util adapter.
     */
    fun publishOrderList() {

        // This local shadows the field, so the field is read through this.pendingOrders.
        val pendingOrders = ArrayList<OrderHistoryData.PendingOrderHistory>()
        val completedOrdersList = ArrayList<OrderHistoryData.CompletedOrderHistory>()


        if (!this.pendingOrders.isNullOrEmpty()) {
            this.pendingOrders?.forEach { it ->
                val pendingOrder = OrderHistoryData.PendingOrderHistory(
                    it?.orderId,
                    it?.date,
                    it?.status,
                    it?.serviceType,
                    it?.timeStart,
                    it?.timeEnd,
                    it?.orderProgress,
                    it?.createDate)
                pendingOrders.add(pendingOrder)
            }
        } else {
            pendingOrders.addAll(emptyList())
        }

        if (!completedOrders.isNullOrEmpty()) {
            this.completedOrders?.forEach { it ->
                val asDirectOrderHistory = it?.asDirectOrderHistory
                // Only entries whose asDirectOrderHistory is non-null become rows, so the header
                // count covers only those entries.
                if (asDirectOrderHistory != null) {
                    val item = OrderHistoryData.CompletedOrderHistory(
                        asDirectOrderHistory.orderId,
                        asDirectOrderHistory.orderDate,
                        asDirectOrderHistory.serviceType,
                        asDirectOrderHistory.basketId,
                        asDirectOrderHistory.deliveryDate)
                    completedOrdersList.add(item)
                }
            }
        } else {
            completedOrdersList.addAll(emptyList())
        }

        val list = ArrayList<Any>()
        if (pendingOrders.isNotEmpty()) {
            list.addAll(listOf(OrderHistoryData.PendingOrderHeader))
        }
        list.addAll(pendingOrders)

        // Example: after a filter that matches nothing, the list still ends with
        // CompletedOrderHeaderFilter(0) after any pending section.
        if (completedOrdersList.isNotEmpty() || filterApplied) {
            list.addAll(listOf(OrderHistoryData.CompletedOrderHeaderFilter(completedOrdersList.size)))
        }
        list.addAll(completedOrdersList)

        // Content is set even when the resulting list is empty.
        val newState = ShimmerState.Content
        newState.let {
            mutableShimmerState.value = it
        }

        mutableOrders.value = if (list.isNotEmpty()) list else emptyList()
    }

    /**
     * Loading and Content are singleton objects, so observers can compare them by identity.
     */
    sealed class ShimmerState {
        object Loading : ShimmerState()
        object Content : ShimmerState()
        class Error : ShimmerState()
    }
}
