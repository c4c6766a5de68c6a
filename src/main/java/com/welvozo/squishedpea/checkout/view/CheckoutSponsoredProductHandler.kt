/*
 * Applies sponsored product results to the checkout confirmation screen. An Empty result hides the
 * sponsored suggestions card, while Success feeds the product list to the sponsored adapter,
 * refreshes the checkout view model and shows the card.
 */
package com.welvozo.squishedpea.checkout.view

import android.view.View
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel.SponsoredProductData
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel.SponsoredProductData.Empty
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel.SponsoredProductData.Success

internal class CheckoutSponsoredProductHandler internal constructor(
    private val fragment: CheckoutConfirmationFragment
) : (SponsoredProductData) -> Unit {
    public override fun invoke(sponsoredProductData: SponsoredProductData) {
        val layoutSponsored = fragment.binding.pdpSponsoredSuggestionsCard.root
        // The when has no else branch, so Empty and Success must cover every SponsoredProductData,
        // and a new subtype would stop this from compiling.
        val visible = when (sponsoredProductData) {
            is Empty -> false
            is Success -> {
                this.fragment.sponsoredProductAdapter.submitItems(sponsoredProductData.productList)
                this.fragment.checkoutViewModel.refresh()
                true
            }
        }
        layoutSponsored.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }
}
