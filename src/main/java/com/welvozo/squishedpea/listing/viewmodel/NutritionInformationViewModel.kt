/*
 * Fetches a product's nutrition data by id, keeps its nutritional and extended info in public
 * fields, then signals through nutritionInfo whether the fetch succeeded. Observers should read
 * _nutritionalData and extendedInfo once a Success state arrives.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.model.NutritionalData
import com.welvozo.squishedpea.listing.data.model.toNutritionalData
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository

import kotlinx.coroutines.launch

class NutritionInformationViewModel(
    private val repo: ProductDetailRepository,
) : ViewModel() {

    val mutableNutritionInfo = MutableLiveData<NutritionInfoState>()
    val nutritionInfo: LiveData<NutritionInfoState> = mutableNutritionInfo
    var _nutritionalData: NutritionalData? = null

    var extendedInfo: Product.ExtendedInfo? = null

    fun getNutritionInfo(id: String) {
        viewModelScope.launch {
            val result = repo.getNutritionInfo(id)
            // Defaults to None, so any result other than Success is reported as None and leaves
            // the stored fields untouched.
            var errors: NutritionInfoState = NutritionInfoState.None
            when (result) {
                is PeapodResult.Success -> {
                    // The cast requires the success payload to be a Product, and any other type
                    // throws.
                    val product = result.data as Product
                    // Stays null when the product has no nutritional info, even on Success.
                    _nutritionalData = product.nutritionalInfo?.toNutritionalData()
                    extendedInfo = product.extendedInfo
                    errors = NutritionInfoState.Success
                }

                else -> {
                }
            }
            // The fields are set before this post, so an observer receiving Success already sees
            // them.
            mutableNutritionInfo.postValue(errors)
        }
    }

    sealed class NutritionInfoState {
        object Success : NutritionInfoState()
        object None : NutritionInfoState()
    }
}
