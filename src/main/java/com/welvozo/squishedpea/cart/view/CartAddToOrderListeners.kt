/*
 * Relays add-to-order dialog callbacks to the cart fragment's sponsored products: adds go to its
 * view model, and updates refresh one adapter row.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class CartAddToOrderListeners(val fragment: CartFragment) : AddToOrderDialogFragment.AddToOrderListeners {
    override fun onAddToOrder(addToCartInputBundle: AddToOrderDialogFragment.AddToCartInputBundle, source: String) {
        // Unpacks the bundle field by field and passes source through unchanged.
        fragment.productSponsoredViewModel.addToCart(addToCartInputBundle.productId, addToCartInputBundle.quantity, addToCartInputBundle.selectedUnit, addToCartInputBundle.fulfillment, addToCartInputBundle.sellingUnit, addToCartInputBundle.note, source)
    }

    override fun onItemUpdated(position: Int) {
        fragment.sponsoredProductAdapter.refreshItem(position)
    }
}
