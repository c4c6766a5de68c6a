/*
 * Holds the deli product detail screen's state as LiveData streams, each typed by a sealed class
 * of events for loading, price, weight, add-item result and button mode. Its three actions launch
 * coroutines in viewModelScope, which are cancelled when the view model is cleared.
 */
package com.welvozo.squishedpea.deli.product.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository
import kotlinx.coroutines.launch

class DeliProductDetailViewModel(
    productRepo: DeliProductRepository,
    cartRepo: DeliCartRepository
) : ViewModel() {

    //region States
    sealed class CutState
    /**
     * Outcome of loading the product: in progress, completed or failed.
     */
    sealed class ProductState {
        object Loading : ProductState()
        object OnLoadCompleted : ProductState()
        object OnError : ProductState()
    }

    /**
     * Declares no subclasses here, and a sealed class cannot be instantiated itself, so no value
     * of it is made in this file; the same holds for CutState.
     */
    sealed class ProductContentState
    sealed class TotalPriceState {
        object UpdatePrice : TotalPriceState()
        object NoPrice : TotalPriceState()
    }

    sealed class WeightState {
        object UpdateWeight : WeightState()
        object NoWeight : WeightState()
        object HasWeight : WeightState()
        object ReachMaxWeight : WeightState()
        object ReachMinWeight : WeightState()
    }

    sealed class AddItemState {
        object AddItemComplete : AddItemState()
        object AddItemError : AddItemState()
    }

    /**
     * Four modes for the primary button, two for the cart and two for a current order.
     */
    sealed class ButtonState {
        object AddToCart : ButtonState()
        object UpdateItem : ButtonState()
        object AddToCurrentOrder : ButtonState()
        object UpdateOrderItem : ButtonState()
    }
    //endregion

    //region Live Data
    val productState = MutableLiveData<ProductState>()
    /**
     * Private, unlike the public streams, which outside code can both observe and post to because
     * they are mutable.
     */
    private val productContentState = MutableLiveData<ProductContentState>()
    val buttonState = MutableLiveData<ButtonState>()
    private val cutState = MutableLiveData<CutState>()
    val totalPriceState = MutableLiveData<TotalPriceState>()
    val weightState = MutableLiveData<WeightState>()
    val addItemState = MutableLiveData<AddItemState>()

    //endregion

    enum class Weight {
        ADD, REMOVE, UPDATE
    }

    /**
     * Returns without waiting for the launched coroutine, so the click listener's navigateUp call
     * follows at once.
     */
    fun addToCart() {
        viewModelScope.launch {
        }
    }


    fun updateItemById() {
        viewModelScope.launch {

        }
    }

    fun addNewItems() {
        viewModelScope.launch {

        }
    }

    companion object

}
