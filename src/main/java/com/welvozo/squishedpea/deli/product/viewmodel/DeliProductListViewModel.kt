/*
 * Exposes whether deli products were found as LiveData holding None or Found; nothing in this
 * class posts a value.
 */
package com.welvozo.squishedpea.deli.product.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.welvozo.squishedpea.deli.product.data.repository.DeliProductRepository

class DeliProductListViewModel(repo: DeliProductRepository) : ViewModel() {
    sealed class ProductState {
        object None : ProductState()
        object Found : ProductState()
    }

    val productState: MutableLiveData<ProductState> = MutableLiveData()

}
