/*
 * Links the add-to-order dialog to the results fragment: a quantity change redraws one list row,
 * while adding to cart forwards the dialog's data to the view model and then sends a cart event.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

internal class ProductResultsAddToOrderListeners(private val fragment: ProductResultsFragment): AddToOrderDialogFragment.AddToOrderListeners {
    override fun onQuantityChanged(position: Int) {
        fragment.searchResultsAdapter.notifyItemChanged(position)
    }
    override fun onAddToCart(addToCartData: AddToOrderDialogFragment.AddToCartInputBundle, upcText: String) {
        fragment.productResultsViewModel.addToCart(
            addToCartData.productId, addToCartData.couponId, addToCartData.bmsmId, addToCartData.quantity,
            addToCartData.position, 0, upcText)
        fragment.sendEpsilonEvent("cart")
    }
}
