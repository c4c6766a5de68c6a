package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel.InfoState
import com.welvozo.squishedpea.type.SponsoredProductsType

// get a product option based on the id
// if successful updates the coupon info state with the product
internal suspend fun ProductDetailViewModel.getProductOptionsSuspend(
    productId: String, locationId: String,
) {
    shoppingInfoState.value = InfoState.Loading

    // Get product data.
    val result = productDetailRepo.getProductById(productId, locationId)

    when (result) {
        is PeapodResult.Success -> {
            // productData is the same property that getProductByIdSuspend writes, so whichever
            // call finishes last wins.
            productData = cartRepository.generateUpdatedProduct(result.data.product)
            // Emit SUCCESS state

            productData?.run {
                // Coupon Success and the shopping-list product id are published only when
                // itemMasterDetails is present. Unlike getProductByIdSuspend, coupons are not
                // processed here.
                result.data.itemMasterDetails?.let {
                    shoppingInfoState.value = InfoState.Success(this, it)

                    // Publish the product id for the shopping list info
                    selectedProductId = productId
                }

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
            shoppingInfoState.value = InfoState.None
        }

    }
}
