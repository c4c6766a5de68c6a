/*
 * Loads a product for the current user's store and publishes the images for its carousel. When the
 * product has no carousel images, a one-item list is built from its medium image, so a successful
 * load always yields at least one image. Any result other than success publishes None.
 */
package com.welvozo.squishedpea.listing.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.fragment.Product
import com.welvozo.squishedpea.listing.data.repository.ProductDetailRepository
import com.welvozo.squishedpea.login.helper.User
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductImagesViewModel @Inject constructor(
    private val user: User,
    private val productDetailRepo: ProductDetailRepository,
) : ViewModel() {

    private val _infoState = MutableLiveData<InfoState>()
    val infoState: LiveData<InfoState> = _infoState

    /**
     *  Fetches a product and publishes its carousel images.
     */

    fun getProductById(productId: String) {
        viewModelScope.launch {
            // The store comes from the signed-in user, so the same product id can give different
            // results for different stores.
            when (val result = productDetailRepo.getProductById(
                productId, user.storeId
            )) {
                is PeapodResult.Success -> {
                    val product = result.data.product

                    if (product.carouselImages.isNullOrEmpty()) {
                        val list: List<Product.CarouselImage> = listOf(
                            Product.CarouselImage(
                                "CarouselImage", "", product.image.medium, null
                            )
                        )

                        val uiList = list.toMutableList()

                        _infoState.value = InfoState.Success(uiList)
                    } else {
                        _infoState.value = InfoState.Success(product.carouselImages)
                    }
                }
                else -> _infoState.postValue(InfoState.None)
            }
        }
    }

    /**
     * States of the product images
     */
    sealed class InfoState {
        object None : InfoState()
        /**
         * The list elements are nullable, so observers must skip null entries.
         */
        class Success(val items: List<Product.CarouselImage?>) : InfoState()
    }
}
