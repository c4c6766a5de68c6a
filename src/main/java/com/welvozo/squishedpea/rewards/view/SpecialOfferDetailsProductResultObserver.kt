/*
 * Drives the qualifying-products section from the view model's result state. Loading shows the
 * searching layout; every other handled state hides it first. Success then hands the products to
 * the adapter and asks the view model to load shopping info. NoProducts shows a no-product message
 * with its description, and Errors shows the technical error layout.
 */
package com.welvozo.squishedpea.rewards.view

import android.view.View
import com.welvozo.squishedpea.rewards.viewmodel.SpecialOfferDetailsViewModel.ProductResultState
import com.welvozo.squishedpea.R

class SpecialOfferDetailsProductResultObserver(private val fragment: SpecialOfferDetailsFragment) : Function1<ProductResultState, Unit> {
    override fun invoke(it: ProductResultState) {
        if (it is ProductResultState.Loading) fragment.binding.includeQualifyingProducts.layoutQualifyingProductsSearchingState.visibility = View.VISIBLE
        else if (it is ProductResultState.Success) {
            fragment.hideSearchingState()
            fragment.specialOfferProductAdapter.submitList(it.products)
            // Shopping info is requested only after the products have been submitted to the
            // adapter.
            fragment.specialOfferDetailsViewModel.loadShoppingInfo()
        } else if (it is ProductResultState.NoProducts) {
            fragment.hideSearchingState()
            fragment.binding.noProductMsg.layoutCouponProductsNoProductMsg.visibility = View.VISIBLE
            fragment.binding.noProductMsg.descriptionText.text =
                fragment.getString(R.string.bonus_detail_no_product_description)
        } else if (it is ProductResultState.Errors) {
            fragment.hideSearchingState()
            fragment.binding.includeCouponDetails.layoutCouponTechnicalErrorMsg.visibility = View.VISIBLE
        }
    }
}
