/*
 * Declares the order detail view model, which takes a cancel-order repository, and a sealed set of
 * singleton states for fetching an order, cancelling it, or a failed cancel.
 */
package com.welvozo.squishedpea.deli.order.currentorder.viewmodel

import androidx.lifecycle.ViewModel

import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliCancelOrderRepository

class DeliOrderDetailViewModel(repo: DeliCancelOrderRepository) : ViewModel() {

    sealed class OrderState {
        object GetOrder : OrderState()
        object CancelOrder : OrderState()
        object CancelOrderFailed : OrderState()
    }

}
