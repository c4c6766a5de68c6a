package com.welvozo.squishedpea.listing.viewmodel

import com.welvozo.squishedpea.application.data.PeapodResult
import com.welvozo.squishedpea.listing.viewmodel.ProductDetailViewModel.InfoState
import com.welvozo.squishedpea.type.SponsoredProductsType

// get a product option based on the id
// if successful updates the coupon info state with the product
internal suspend fun ProductDetailViewModel.getProductOptionsSuspend(
    productId: String, locationId: String,
) {
    couponInfoState.value = InfoState.Loading

    // Get product data.
    val result = productDetailRepository.getProductById(productId, locationId)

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
                    couponInfoState.value = InfoState.Success(this, it)

                    // Publish the product id for the shopping list info
                    shoppingInfoState.value = productId
                }

                // Sponsored F&F product
                sponsoredViewModel.loadSponsoredProducts(
                    SponsoredProductsType.ITEM_DETAIL,
                    this
                )

                // Add product into recently view list.
                productDetailRepository.addUpdateRecentViewList(this)
            }
        }
        else -> {
            couponInfoState.value = InfoState.None
        }

    }
}
