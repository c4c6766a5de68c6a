/*
 * Keeps an app-wide copy of the current order's status, cart items and summary, mirrored from the
 * repository's flows. On creation it starts collectors that store each repository emission in a
 * readable property and replay it to subscribers through a one-slot shared flow. User updates and
 * cancellations call fetchOrderDetails. That method asks the repository for the order, status,
 * list and summary in turn. Their results arrive through the collected flows, not as return
 * values.
 */
package com.welvozo.squishedpea.checkout.helper

import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.GetOrderSummaryQuery
import com.welvozo.squishedpea.checkout.data.repository.OrderRepository
import com.welvozo.squishedpea.login.helper.User
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

@Singleton
class Order(
    private val orderRepository: OrderRepository,
    private val user: User,
    dispatcher: CoroutineDispatcher
){
    
    /**
     * Last value from orderStatusDetails; null until that flow first emits.
     */
    var orderStatus : GetOrderStatusV2Query.OrderStatusV2? = null
        private set
    
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails or suspends, and a late subscriber at
     * once gets the newest value.
     */
    private val mutableOrderStatus = MutableSharedFlow<GetOrderStatusV2Query.OrderStatusV2?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val orderStatusFlow: SharedFlow<GetOrderStatusV2Query.OrderStatusV2?> = mutableOrderStatus.asSharedFlow()
    
    /**
     * Reading this before orderList first emits throws UninitializedPropertyAccessException.
     */
    lateinit var cartItems : List<GetOrderStatusV2Query.CurrentOrder?>
    
    private val mutableCartItems = MutableSharedFlow<List<GetOrderStatusV2Query.CurrentOrder?>?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val cartItemsFlow: SharedFlow<List<GetOrderStatusV2Query.CurrentOrder?>?> = mutableCartItems.asSharedFlow()
    
    var orderSummary : GetOrderSummaryQuery.OrderSummary? = null
        private set
    
    private val mutableOrderSummary = MutableSharedFlow<GetOrderSummaryQuery.OrderSummary?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val orderSummaryFlow: SharedFlow<GetOrderSummaryQuery.OrderSummary?> = mutableOrderSummary.asSharedFlow()
    
    /**
     * Derived from orderStatus by its collector: pendingOrders here, currentOrders in statusNotes,
     * each an empty list when the status or field is null.
     */
    var statusEntries: List<GetOrderStatusV2Query.PendingOrder?> = emptyList()
    var statusNotes: List<GetOrderStatusV2Query.CurrentOrder?> = emptyList()
    
    private var isFetching = false
    private var isFetchAsked = false
    
    init {
        // SupervisorJob keeps one failing collector from cancelling the others; the scope is not
        // stored, so nothing here cancels it.
        CoroutineScope(dispatcher + SupervisorJob()).launch {
            
            launch {
                user.updateFlow.collect {
                    // A user update that arrives while a fetch is running is fetched when it ends.
                    fetchOrderDetails()
                }
            }
            
            launch {
                orderRepository.orderList.collect {
                    cartItems = it
                    mutableCartItems.tryEmit(it)
                }
            }
            
            launch {
                orderRepository.orderFlow.collect {
                    // Order updates are collected but not used here.
                }
            }
            
            launch {
                orderRepository.orderStatusDetails.collect {
                    orderStatus = it
                    mutableOrderStatus.tryEmit(it)
                    statusEntries = it?.pendingOrders ?: listOf()
                    statusNotes = it?.currentOrders ?: listOf()
                }
            }
            
            launch {
                // A cancellation reloads everything, so status, list and summary reflect it.
                orderRepository.cancelled.collect {
                    fetchOrderDetails()
                }
            }
            
            launch {
                orderRepository.orderSummary.collect {
                    orderSummary = it
                    mutableOrderSummary.tryEmit(it)
                }
            }
        }
    }
    
    suspend fun fetchOrderDetails() {
        // One asked for while a fetch runs is made when that one ends, as it may have read the order
        // before the change that asked for it.
        isFetchAsked = true
        if (isFetching){
            return
        }
        // The flag is reset however the fetch ends (its caller's scope may be cancelled); nothing
        // here guards it with a lock, so it is not safe across threads.
        isFetching = true
        try {
            // Example: two calls arriving mid-fetch both set the flag to true, which makes the
            // loop run just one more pass, so duplicate requests collapse.
            while (isFetchAsked) {
                isFetchAsked = false
                orderRepository.getOrder()
                refresh()
                orderRepository.getOrderList()
                orderRepository.getOrderSummary()
            }
        } finally {
            isFetching = false
        }
    }
    
    /**
     * Called on its own, this reloads only the status and skips the isFetching guard.
     */
    suspend fun refresh() {
        orderRepository.getOrderStatusDetails()
    }
}
