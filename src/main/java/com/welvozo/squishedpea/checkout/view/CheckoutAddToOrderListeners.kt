/*
 * Routes callbacks from the add-to-order dialog into the checkout confirmation fragment. A cart
 * item change refreshes one row of a carousel adapter, and an add-to-cart request is unpacked into
 * the matching view model's addToCart call. The pastPurchases flag picks between the past-purchase
 * carousel and the sponsored product list for both callbacks.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class CheckoutAddToOrderListeners(
    private val fragment: CheckoutConfirmationFragment
) : AddToOrderDialogFragment.AddToOrderListeners {
    private val pastPurchases: Boolean = false

    /**
     * The position must be the row index in the adapter the flag selects, because
     * notifyItemChanged rebinds only that one row.
     */
    override fun onCartItemChanged(position: Int) {
        if (this.pastPurchases) {
            val adapter = this.fragment.pastPurchaseCarouselAdapter
            adapter.notifyItemChanged(position)
        } else {
            val adapter = this.fragment.sponsoredProductAdapter
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Both branches pass the bundle fields in the same order and add the analytics request id,
     * which may be null.
     */
    override fun onAddToCart(
        addToOrderInputBundle: AddToOrderDialogFragment.AddToCartInputBundle,
        analyticsRequestId: String?
    ) {
        if (this.pastPurchases) {
            this.fragment.pastPurchasesViewModelLazy.value.addToCart(
                addToOrderInputBundle.productId, addToOrderInputBundle.quantity, addToOrderInputBundle.unitOfMeasure,
                addToOrderInputBundle.source, addToOrderInputBundle.position, addToOrderInputBundle.carouselName, analyticsRequestId
            )
        } else {
            this.fragment.productSponsoredViewModel.addToCart(
                addToOrderInputBundle.productId, addToOrderInputBundle.quantity, addToOrderInputBundle.unitOfMeasure,
                addToOrderInputBundle.source, addToOrderInputBundle.position, addToOrderInputBundle.carouselName, analyticsRequestId
            )
        }
    }
}
