/*
 * Shows or hides the sponsored suggestions card based on the latest sponsored product result. An
 * empty result hides it. A success shows it only when the cart state is eligible and the product
 * list is non-empty. In that case it also submits the products to the adapter and requests
 * sponsored shopping list info.
 */
package com.welvozo.squishedpea.cart.view

import android.view.View
import androidx.lifecycle.Observer
import com.welvozo.squishedpea.cart.viewmodel.CartViewModel
import com.welvozo.squishedpea.listing.viewmodel.ProductSponsoredViewModel

/**
 * Observer that shows the sponsored suggestions card when there are products for an eligible cart.
 */
internal class SponsoredProductsVisibilityHandler(
    private val fragment: CartFragment
) : Observer<ProductSponsoredViewModel.SponsoredProductData> {
    override fun onChanged(data: ProductSponsoredViewModel.SponsoredProductData) {
        with(fragment) {
            binding.sponsoredSuggestionsCard.root.apply {
                val isVisible = when (data) {
                    is ProductSponsoredViewModel.SponsoredProductData.Empty -> false
                    is ProductSponsoredViewModel.SponsoredProductData.Success -> {
                        // A cart state that is not yet known counts as empty and authenticated, so
                        // it is eligible.
                        val cartItemType = cartViewModel.cartItems.value
                            ?: CartViewModel.CartState.EmptyAuthenticated
                        // Any other cart state hides the card, even when products have arrived.
                        val cartItemEligible = cartItemType is CartViewModel.CartState.HasActiveOrderAuthenticated ||
                                cartItemType == CartViewModel.CartState.EmptyUnauthenticated ||
                                cartItemType == CartViewModel.CartState.EmptyAuthenticated

                        if (cartItemEligible) {
                            if (data.products.isNotEmpty()) {
                                sponsoredProductAdapter.submitList(data.products)
                                cartViewModel.getSponsoredProductShoppingInfo()
                                true
                            } else {
                                false
                            }
                        } else false
                    }
                }
                visibility = if (isVisible) View.VISIBLE else View.GONE
            }
        }
    }
}
