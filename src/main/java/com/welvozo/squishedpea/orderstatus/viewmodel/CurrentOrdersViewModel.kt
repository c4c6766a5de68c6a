/*
 * Builds one list of current orders for display from an Order's status data, and exposes it with a
 * loading flag and a result for setting the primary basket. The init block runs once, at
 * construction. It sets loading, keeps the SUBMITTED entries from statusNotes and all non-null
 * statusEntries, and maps both into CurrentOrders with submitted ones first. It then publishes the
 * list and clears loading. setPrimaryBasketId later reuses the same loading flag around a
 * repository call.
 */
package com.welvozo.squishedpea.orderstatus.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvozo.squishedpea.GetOrderStatusV2Query
import com.welvozo.squishedpea.account.model.data.OrderHistoryData
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.checkout.helper.Order
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.type.TemporaryOrderStatus
import com.welvozo.squishedpea.utils.SingleLiveEvent

import kotlinx.coroutines.launch

class CurrentOrdersViewModel(
    private val cartRepository: CartRepository,
    order: Order,
    val user: User
) : ViewModel() {

    private val ordersLiveData = MutableLiveData<ArrayList<OrderHistoryData.CurrentOrders>>()
    val orders: LiveData<ArrayList<OrderHistoryData.CurrentOrders>>
        get() = ordersLiveData
    private val loadingLiveData = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean>
        get() = loadingLiveData

    /**
     * Receives the Boolean returned by the repository for each setPrimaryBasketId call.
     */
    private val primaryBasketIdEvent = SingleLiveEvent<Boolean>()
    val primaryBasketId: LiveData<Boolean>
        get() = primaryBasketIdEvent


    private var submittedOrders: ArrayList<GetOrderStatusV2Query.CurrentOrder>?
    var pendingOrders: List<GetOrderStatusV2Query.PendingOrder>?

    init {
        loadingLiveData.value = true
        // Keeps only notes whose status is SUBMITTED; null entries drop out because their status
        // compares as null.
        this.submittedOrders =
            order.statusNotes?.filter { it?.status == TemporaryOrderStatus.SUBMITTED } as ArrayList<GetOrderStatusV2Query.CurrentOrder>?
        this.pendingOrders = order.statusEntries.filterNotNull()

        val orders = arrayListOf<OrderHistoryData.CurrentOrders>()

        if (submittedOrders?.isNotEmpty() == true) {
            // Submitted orders keep their basketId, have no progress value and are marked before
            // cut-off.
            orders.addAll(submittedOrders?.map { currentOrder ->
                OrderHistoryData.CurrentOrders(
                    orderId = currentOrder?.orderId,
                    date = currentOrder?.date,
                    status = currentOrder?.status,
                    serviceType = currentOrder?.serviceType,
                    timeStart = currentOrder?.timeStart,
                    timeEnd = currentOrder?.timeEnd,
                    orderProgress = null,
                    createdDate = currentOrder?.createDate,
                    basketId = currentOrder?.basketId,
                    isBeforeCutOff = true
                )
            } ?: listOf())
        }

        if (pendingOrders?.isNotEmpty() == true) {
            // Pending orders come after submitted ones, get an empty basketId, keep their
            // orderProgress and are marked past cut-off.
            orders.addAll(pendingOrders?.map { pendingOrder ->
                OrderHistoryData.CurrentOrders(
                    orderId = pendingOrder?.orderId,
                    date = pendingOrder?.date,
                    status = pendingOrder?.status,
                    serviceType = pendingOrder?.serviceType,
                    timeStart = pendingOrder?.timeStart,
                    timeEnd = pendingOrder?.timeEnd,
                    orderProgress = pendingOrder?.orderProgress,
                    createdDate = pendingOrder?.createDate,
                    basketId = "",
                    isBeforeCutOff = false
                )
            } ?: listOf())
        }

        ordersLiveData.value = orders
        loadingLiveData.value = false
    }


    fun setPrimaryBasketId(basketId: String) {
        // Loading turns true before the suspending repository call and false only after its result
        // is posted, so observers see loading span the whole request.
        viewModelScope.launch {
            loadingLiveData.value = true
            val response = cartRepository.setPrimaryBasketId(basketId)
            primaryBasketIdEvent.value = response
            loadingLiveData.value = false
        }
    }
}
