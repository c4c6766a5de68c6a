/*
 * Loads the deli store for the landing screen and publishes it to observers. setupProducts
 * launches a coroutine in viewModelScope, so the work is cancelled when the ViewModel is cleared.
 * It saves the repository result in store and then emits HasStore with it. Only this class writes
 * mutableLandingStatus, and observers read landingStatus.
 */
package com.welvozo.squishedpea.deli.landingscreen.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.deli.landingscreen.data.repository.DeliLandingPageRepository
import com.welvozo.squishedpea.deli.model.dataclass.Store
import kotlinx.coroutines.launch

class DeliLandingPageViewModel(private val repository: DeliLandingPageRepository) : ViewModel() {

  private val mutableLandingStatus: MutableLiveData<LandingStatus> = MutableLiveData()
  val landingStatus: LiveData<LandingStatus> = mutableLandingStatus
  var store: Store? = null

  sealed class LandingStatus {
    data class PastOrders(
      val hasPastOrders: Boolean = false,
      val viewAllEnabled: Boolean = false
    ) : LandingStatus()

    data class Specials(
      val hasSpecials: Boolean = false,
      val viewAllEnabled: Boolean = false
    ) : LandingStatus()

    data class CurrentOrder(
      val hasCurrentOrder: Boolean = false,
      val isPreOrder: Boolean = false,
      val pickUpFrom: String? = null,
      val pickUpTo: String? = null
    ) : LandingStatus()

    data class HasStore(val store: Store?) : LandingStatus()
  }

  fun setupProducts() {
    viewModelScope.launch {
      // store is set before the emit, so an observer that reads store sees the value it was just
      // sent.
      store = repository.getStore()
      // A null store still emits HasStore(null).
      mutableLandingStatus.value = LandingStatus.HasStore(store)
    }
  }
}
