/*
 * Declares the view model for updating a deli order, which takes an update-order repository. Its
 * one public method starts a coroutine on the IO dispatcher within viewModelScope.
 */
package com.welvozo.squishedpea.deli.order.currentorder.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvozo.squishedpea.deli.order.currentorder.data.repository.DeliUpdateOrderRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DeliUpdateOrderViewModel(repo: DeliUpdateOrderRepository) :
    ViewModel() {

    init {
        MutableLiveData<Any>()
    }

    fun removeCurrentItem() {

        viewModelScope.launch(Dispatchers.IO) {

        }
    }
}
