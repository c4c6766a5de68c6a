/*
 * Loads order savings from the repository on the view model's scope. It exposes the result and a
 * loading flag as read-only LiveData, each backed by a private mutable copy.
 */
package com.welvozo.squishedpea.cart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.SavingsDetailsQuery
import com.welvozo.squishedpea.cart.data.model.repository.SavingsRepository
import kotlinx.coroutines.launch

/**
 * ViewModel that loads the order savings details
 */
class SavingsViewModel (private val repository: SavingsRepository) : ViewModel() {
    private val mutableSavings = MutableLiveData<SavingsDetailsQuery.OrderSavings>()
    val savings: LiveData<SavingsDetailsQuery.OrderSavings> = mutableSavings

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading:LiveData<Boolean> = mutableLoading
    fun loadSavingsDetails(){
        viewModelScope.launch {
            // Set before the repository call, so observers see loading while the call is awaited.
            mutableLoading.value = true
          val orderSavings = repository.getSavingsDetails()
            // A null result posts nothing, so any savings shown before stay in place.
            orderSavings?.let{
                mutableSavings.value = it
            }
            mutableLoading.value = false
        }
    }
}
