/*
 * Fetches substitute product options for a cart item from the CartRepository and sends the
 * shopper's chosen substitute back through it. Both results are published to LiveData that the
 * screen observes. Each call starts its own coroutine in viewModelScope, so the work is cancelled
 * when the ViewModel is cleared. The two LiveData streams are independent, and neither call
 * depends on the other having run first.
 */
package com.welvozo.squishedpea.cart.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.cart.data.model.dataclass.SubstituteSelectionProductData
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.type.CartItem
import com.welvozo.squishedpea.type.SubstituteType
import kotlinx.coroutines.launch

class SubstitutionSelectionViewModel(
    val cartRepository: CartRepository
) : ViewModel() {

    private val mutableSubstitutions = MutableLiveData<List<SubstituteSelectionProductData?>?>()
    val substitutions: MutableLiveData<List<SubstituteSelectionProductData?>?> = mutableSubstitutions

    private val mutableSubstituteResult: MutableLiveData<SubstituteProductResult?> = MutableLiveData<SubstituteProductResult?>()
    val substituteResult: MutableLiveData<SubstituteProductResult?> = mutableSubstituteResult

    fun getProductSubstitutions(serviceLocationId: String, cartId: String, cardNumber: String, cartItem: CartItem) {
        viewModelScope.launch {
            // Each repository entry is copied field by field into SubstituteSelectionProductData.
            // Setting value directly (rather than postValue) works because viewModelScope runs on
            // the main dispatcher by default.
            mutableSubstitutions.value = cartRepository.getProductSubstitutions(
                serviceLocationId, cartId, cardNumber, cartItem
            ).map {
                SubstituteSelectionProductData(
                    it.prodId, it.name, it.qty, it.size,
                    it.price, it.unitPrice,
                    it.unitMeasure, it.variableWeight, it.image
                )
            }
        }
    }

    fun setProductSubstitutions(storeNumber: String, productId: String, substituteProductId: String, substituteType: SubstituteType) {
        viewModelScope.launch {
            // Each completed call overwrites the previous result, so observers only ever see the
            // outcome of the most recent substitution request.
            this@SubstitutionSelectionViewModel.mutableSubstituteResult.value =
                cartRepository.setProductSubstitutions(storeNumber, productId, substituteProductId, substituteType)
        }
    }
}
