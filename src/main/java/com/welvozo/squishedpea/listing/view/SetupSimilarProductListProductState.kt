/*
 * Drives the out-of-stock screen from the product result state. Loading shows the progress bar.
 * Success hides loading, submits the products to the adapter and fetches shopping info. NoProducts
 * logs, hides loading and shows the no-product message. Errors logs and hides loading, and any
 * other state is ignored.
 */
package com.welvozo.squishedpea.listing.view

import android.view.View
import com.welvozo.squishedpea.listing.viewmodel.ProductOutOfStockViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import timber.log.Timber

class SetupSimilarProductListProductState(
    private val fragment: ProductOutOfStockFragment
) : Function1<ProductOutOfStockViewModel.ProductResultState, Unit> {
    override fun invoke(status: ProductOutOfStockViewModel.ProductResultState) {
        when (status) {
            is ProductOutOfStockViewModel.ProductResultState.Loading -> {
                fragment.binding.itemOutOfStockLoading.progressBar.visibility = View.VISIBLE
            }
            is ProductOutOfStockViewModel.ProductResultState.Success -> {
                fragment.hideLoading()
                // filterIsInstance keeps only elements that are DataItem, dropping any others
                // before submission.
                fragment.productOOSAdapter.submitList(status.products.filterIsInstance<ProductListViewModel.DataItem>())
                fragment.productViewModel.getShoppingInfo()
            }
            is ProductOutOfStockViewModel.ProductResultState.NoProducts -> {
                Timber.e("Error NoProducts when fetching QualifyingProductList")
                fragment.hideLoading()
                fragment.binding.includeNoProduct.productOutOfStockNoProductMsg.visibility = View.VISIBLE
            }
            is ProductOutOfStockViewModel.ProductResultState.Errors -> {
                Timber.e("Error when fetching QualifyingProductList")
                // Unlike NoProducts, this branch does not show the no-product message.
                fragment.hideLoading()
            }
            else -> {
            }
        }
    }
}
