/*
 * Holds the cart screen's state in one StateFlow that starts at Loading. Each public method
 * launches in viewModelScope, calls the repository, and replaces the value with a single section
 * update. StateFlow keeps only the latest value, so a collector can miss one update when two calls
 * finish close together. The observer therefore has to dispatch on the state's type.
 */
package com.welvozo.squishedpea.deli.cart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.deli.cart.data.local.DeliCartItem
import com.welvozo.squishedpea.deli.cart.data.repository.DeliCartRepository
import com.welvozo.squishedpea.deli.model.dataclass.DeliLocalTimeSlot
import com.welvozo.squishedpea.utils.extension.isValidIndex
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class DeliCartViewModel(private val repository: DeliCartRepository) : ViewModel() {
    private val _uiState = MutableStateFlow<DeliCartUIActionState>(DeliCartUIActionState.Loading)
    val uiState: StateFlow<DeliCartUIActionState> = _uiState

    sealed class DeliCartUIActionState {
        class UpdateCartListSection(val cartItems: List<DeliCartItem>, val isEmpty: Boolean) : DeliCartUIActionState()
        class UpdatePickUpInfoSection(
            val isAvailable: Boolean,
            val message: String?,
            val timeSlot: DeliLocalTimeSlot?
        ) : DeliCartUIActionState()

        /**
         * Carries no data. It only signals that the total section should refresh.
         */
        class UpdateTotalSection() : DeliCartUIActionState()
        data object Loading : DeliCartUIActionState()
    }

    fun getAllCartItems() {
        viewModelScope.launch {
            val cartItems: List<DeliCartItem> = repository.getAllItemsInCart()
            // The list is non-null, so isEmpty is true exactly when the repository returns no
            // items.
            _uiState.value = DeliCartUIActionState.UpdateCartListSection(cartItems, cartItems.isNullOrEmpty())
        }
    }

    fun getPickUpInfo() {
        viewModelScope.launch {
            val address = repository.getSelectedStoreAddress()
            // Posts "unavailable" with no message and no time slot, whatever address the
            // repository returned.
            _uiState.value = DeliCartUIActionState.UpdatePickUpInfoSection(false, null, null)
        }
    }

    fun deleteItemInCart(index: Int, currentItemList: List<DeliCartItem>) {
        viewModelScope.launch {
            // An index outside the given list ends the coroutine without changing state.
            if (!currentItemList.isValidIndex(index)) {
                return@launch
            }

            // The item is looked up by index in the caller's list, so the index must match the
            // list the UI shows. Afterwards the whole cart is re-read from the repository rather
            // than edited locally, so the posted list reflects stored state.
            repository.delete(currentItemList[index])

            val cartItems: List<DeliCartItem> = repository.getAllItemsInCart()
            _uiState.value = DeliCartUIActionState.UpdateCartListSection(cartItems, cartItems.isNullOrEmpty())
        }
    }
}
