/*
 * Passes sponsored product results to the fragment's sponsored view model: the product list of a
 * Success result is handed to updateProductList.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel
import kotlin.jvm.internal.Lambda

internal class SponsoredProductsObserver(private val fragment: PastPurchasesFragment) : Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<ProductSponsoredViewModel.SponsoredProductData, kotlin.Unit> {
    override fun invoke(result: ProductSponsoredViewModel.SponsoredProductData) {
        // Empty results, and any other result type, leave the sponsored list as it is.
        if (result is ProductSponsoredViewModel.SponsoredProductData.Empty) {
        } else if (result is ProductSponsoredViewModel.SponsoredProductData.Success) {
            fragment.sponsoredViewModel.updateProductList(result.productList)
        }
    }
}
