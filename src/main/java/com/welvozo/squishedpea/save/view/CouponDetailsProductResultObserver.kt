/*
 * Turns each product-result state from the coupon details view model into view changes on the
 * fragment's binding and product adapter. Loading only reveals the searching placeholder, while
 * every other state first hides it through the fragment and then submits a list to the adapter.
 */
package com.welvozo.squishedpea.save.view

import android.view.View
import com.welvozo.squishedpea.save.viewmodel.CouponDetailsViewModel

/**
 * Maps to the lambda invoked by the product-result-state observer inside
 * [observeViewModel].
 */
class CouponDetailsProductResultObserver(
    private val fragment: CouponDetailsFragment,
    private val viewModel: CouponDetailsViewModel
) : Function1<CouponDetailsViewModel.ProductResultState, Unit> {
    override fun invoke(productResultState: CouponDetailsViewModel.ProductResultState) {
        val binding = fragment.binding
        when (productResultState) {
            is CouponDetailsViewModel.ProductResultState.Loading -> {
                binding.includeQualifyingProductsSearchingState.container.visibility = View.VISIBLE
            }
            is CouponDetailsViewModel.ProductResultState.Success -> {
                fragment.hideSearchingState()
                binding.rvCouponDetailQualifyProducts.visibility = View.VISIBLE
                fragment.couponProductAdapter.submitList(productResultState.productList)
                // Shopping list state is derived from the same product list just submitted, so the
                // rows and their shopping list state match.
                viewModel.updateShoppingListState(productResultState.productList)
            }
            is CouponDetailsViewModel.ProductResultState.NoProducts -> {
                // NoProducts and Errors submit their own itemList and leave the recycler's
                // visibility as it is.
                fragment.hideSearchingState()
                fragment.couponProductAdapter.submitList(productResultState.itemList)
            }
            is CouponDetailsViewModel.ProductResultState.Errors -> {
                fragment.hideSearchingState()
                fragment.couponProductAdapter.submitList(productResultState.itemList)
            }
        }
    }
}
