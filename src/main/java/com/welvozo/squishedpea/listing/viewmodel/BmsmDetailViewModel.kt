/*
 * Loads one page of products for a bmsm pod group and publishes the outcome as a
 * ProductResultState through productResults, alongside the behaviour inherited from
 * ProductListViewModel. Each getBmsmProducts call launches a coroutine in viewModelScope that
 * first sets Loading, then Success, NoProducts or Errors depending on the repository result.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.elralix.repository.ElraLixRepository
import com.welvozo.squishedpea.application.RemoteConfig
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.cart.data.model.repository.CartRepository
import com.welvozo.squishedpea.cart.helper.Cart
import com.welvozo.squishedpea.listing.data.repository.BmsmDetailRepository
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository
import com.welvozo.squishedpea.login.helper.User
import com.welvozo.squishedpea.save.data.repository.SaveRepository
import com.norlelin.data.repository.QuotientElevaateRepository

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

/**
 * Only bmsmDetailRepository is kept as a property of this class.
 */
@ExperimentalCoroutinesApi
class BmsmDetailViewModel(
    productDetailRepository: ProductDetailRepository,
    private val bmsmDetailRepository: BmsmDetailRepository,
    cart: Cart,
    cartRepository: CartRepository,
    saveRepository: SaveRepository,
    quotientElevaateRepository: QuotientElevaateRepository,
    user: User,
    elraLixRepository: ElraLixRepository,
    remoteConfig: RemoteConfig
) : ProductListViewModel(
    cartRepository,
    cart,
    saveRepository,
    user,
    quotientElevaateRepository,
    elraLixRepository,
    remoteConfig
) {

    /**
     * Private mutable backing field, and observers get the read-only productResults view of it.
     */
    private val _productResults = MutableLiveData<ProductResultState>()
    val productResults: LiveData<ProductResultState> get() = _productResults

    fun getBmsmProducts(bmsmPodGroupId: String) {
        viewModelScope.launch {
            // Set with value rather than postValue because viewModelScope runs on the main
            // dispatcher, so observers see Loading before the fetch suspends.
            _productResults.value = ProductResultState.Loading
            // page is read when this line runs, so whatever page holds at that moment is the one
            // fetched.
            val result = bmsmDetailRepository.getBmsmProducts(bmsmPodGroupId, page)
            if (result is PeapodResult.Success) {
                val data = result.data
                val headerItemsList = createHeaderItems()
                val dataItems = buildUnsortedDataItems(data)

                // Data items come first and header items last, because the lists are concatenated
                // in that order.
                _productResults.value = ProductResultState.Success(
                    dataItems + headerItemsList
                )
            } else if (result is PeapodResult.NullOrEmpty) {
                // NullOrEmpty is shown as NoProducts, and every other non-success result becomes
                // Errors.
                _productResults.value = ProductResultState.NoProducts
            } else {
                _productResults.value = ProductResultState.Errors
            }
        }
    }

    sealed class ProductResultState {
        /**
         * Items are typed as Any because data and header items share one list, so consumers must
         * check each item's type.
         */
        class Success(val items: List<Any>) : ProductResultState()
        object Errors : ProductResultState()
        object Loading : ProductResultState()
        object NoProducts : ProductResultState()
    }

    sealed class ProductDetailResultState {
        class Success : ProductDetailResultState()
        class Errors : ProductDetailResultState()
        class Loading : ProductDetailResultState()
    }
}
