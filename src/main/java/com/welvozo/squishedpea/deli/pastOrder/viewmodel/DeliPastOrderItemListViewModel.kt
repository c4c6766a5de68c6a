/*
 * Holds a past-order item list and the outcome of its last load as LiveData for a screen to
 * observe. The outcome is one of three states: complete, empty or error.
 */
package com.welvozo.squishedpea.deli.pastOrder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvozo.squishedpea.deli.model.dataclass.DeliOrderItem

import com.welvozo.squishedpea.deli.pastOrder.model.DeliPastOrderItemListRepository

class DeliPastOrderItemListViewModel(repo: DeliPastOrderItemListRepository) : ViewModel() {

    enum class DeliPastOrderStatus {
        COMPLETE, EMPTY, ERROR
    }

    /**
     * Observers receive the latest list each time a new value is set here.
     */
    val orderItems = MutableLiveData<List<DeliOrderItem>>()

    /**
     * The outcome of the last load of orderItems, which the screen shows.
     */
    val status = MutableLiveData<DeliPastOrderStatus>()

}
