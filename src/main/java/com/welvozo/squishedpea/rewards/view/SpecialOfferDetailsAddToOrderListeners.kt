/*
 * Forwards the add-to-order dialog's callbacks to the special offer details fragment. A quantity
 * change updates the offer product adapter, and an add-to-cart request passes the input bundle's
 * fields, plus the source, to the view model's addToCart.
 */
package com.welvozo.squishedpea.rewards.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class SpecialOfferDetailsAddToOrderListeners(private val fragment: SpecialOfferDetailsFragment) : AddToOrderDialogFragment.AddToOrderListeners {
    override fun onQuantityChanged(quantity: Int) {
        fragment.specialOfferProductAdapter.updateQuantity(quantity)
    }

    override fun onAddToCart(data: AddToOrderDialogFragment.AddToCartInputBundle, source: String) {
        fragment.specialOfferDetailsViewModel.addToCart(
            data.product,
            data.quantity,
            data.position,
            data.listName,
            data.sectionName,
            data.pageName,
            source
        )
    }
}
