/*
 * Hands each emitted list of items, which may be null, straight to the fragment's out-of-stock
 * adapter through submitList.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

internal class SimilarProductsObserver(private val fragment: ProductOutOfStockFragment) :
    (List<ProductListViewModel.DataItem>?) -> Unit {
    override fun invoke(t: List<ProductListViewModel.DataItem>?) {
        fragment.productOOSAdapter.submitList(t)
    }
}
