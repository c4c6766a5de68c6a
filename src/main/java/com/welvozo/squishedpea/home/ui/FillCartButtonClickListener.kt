/*
 * Forwards the product list from a fill-cart click straight to the past purchases view model's
 * updateCart.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.listing.data.model.ProductData

internal class FillCartButtonClickListener(
    private val homeFragment: HomeFragment
) : Function1<List<ProductData>, Unit> {
    override fun invoke(productList: List<ProductData>) {
        homeFragment.pastPurchasesViewModel.updateCart(productList)
    }
}
