package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel.InfoState
import com.welvozo.squishedpea.type.ServiceType
import com.welvozo.squishedpea.type.SponsoredProductsType

// get product by id, stores the delivery service settings and updates the product details state
internal suspend fun ProductDetailViewModel.getProductByIdSuspend(
    productId: String,
    source: String,
) {
    infoState.value = InfoState.Loading

    // Get product data.
    val result = productDetailRepo.getProductById(productId, source)

    // Delivery settings are applied whatever the product result is. serviceType falls back to P
    // and isUpdating to false when the profile has no value.
    user.userProfile?.refData?.deliveryServiceLocation?.run {
        // The qualified receiver is needed because inside run a bare serviceType resolves to the
        // location's property.
        this@getProductByIdSuspend.serviceType = serviceType ?: ServiceType.P
        isUpdating = clickAndCollect ?: false
    }

    when (result) {
        is PeapodResult.Success -> {
            productData = cartRepository.generateUpdatedProduct(result.data.product)

            productData?.run {
                // Emit SUCCESS state
                result.data.itemMasterDetails?.let {
                    // Success is emitted only when itemMasterDetails is present. Otherwise the
                    // state stays Loading while coupons, sponsored products and recent views still
                    // run.
                    infoState.value = InfoState.Success(this, it)
                }

                // Check for coupons
                processCoupons(this, null)

                // Sponsored F&F product
                sponsoredViewModel.getSponsoredProduct(
                    SponsoredProductsType.ITEM_DETAIL,
                    this
                )

                // Add product into recently view list.
                productDetailRepo.addUpdateRecentViewList(this)
            }
        }
        else -> {
            // Any non-Success result sets the state to None.
            infoState.value = InfoState.None
        }
    }
}
