/*
 * Builds the state of the deli order summary screen. It loads cart items from the summary
 * repository, adds up their prices, and publishes the list and the total as a UIState through
 * LiveData. Work runs in viewModelScope, so it is cancelled when the view model is cleared.
 * Clearing the cart goes through a separate cart repository.
 */
package com.welvozo.squishedpea.deli.order.currentorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository
import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliOrderSummaryRepository

import kotlinx.coroutines.launch

class DeliOrderSummaryViewModel constructor(
    private val repo: DeliOrderSummaryRepository,
    private val cartRepo: DeliCartRepository
) : ViewModel() {

    enum class OrderState {
        Placed,
        Failed,
        FailedPhone,
        Empty
    }

    val mutableEvents: MutableLiveData<OrderState> = MutableLiveData()
    private val mutableUiState: MutableLiveData<UIState> = MutableLiveData()
    /**
     * Exposes the same LiveData instance as mutableUiState, so values set inside the class reach
     * observers of this property.
     */
    val uiState: MutableLiveData<UIState> = mutableUiState
    var isPending: Boolean = false
    var phoneNumber: String = ""
    var isPhoneOptInChecked: Boolean = false

    fun getAllCartItem() {
        viewModelScope.launch {
            val items = repo.getAllItemsInCart()
            var totalAmount = 0.0
            // A null result leaves the total at 0.0 and publishes an empty list; items priced 2.5
            // and 4.0 give a total of 6.5.
            items?.forEach {
                totalAmount += it.totalPrice
            }
            mutableUiState.value = UIState.UpdateCartListAndTotalInfo(items ?: emptyList(), totalAmount)
        }
    }

    fun getPickUpStoreAndTimeInfo() {
        viewModelScope.launch {
            // The selected store is fetched but not used yet.
            repo.getSelectedStore()?.let {

            }
        }
    }

    fun clearDeliCart() {
        viewModelScope.launch {
            cartRepo.clearCart()
        }
    }

    sealed class UIState {
        class UpdateCartListAndTotalInfo constructor(
            val items: List<DeliCartItem>,
            val total: Double
        ) : UIState()

        class UpdatePickUpInfo constructor(val storeAddress: String?, val date: String?, val time: String?) : UIState()
    }
}
