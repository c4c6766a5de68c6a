/*
 * Routes add-to-order dialog callbacks on the home screen to one of two targets chosen once at
 * construction: when isCart is true, the past-purchase carousel adapter and view model; otherwise
 * the sponsored-product adapter and view model.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class HomeAddToOrderListeners(private val fragment: HomeFragment, private val isCart: Boolean) :
    AddToOrderDialogFragment.AddToOrderListeners {

    /**
     * The position goes unchanged to whichever adapter matches isCart; no range check happens
     * here.
     */
    override fun onItemChanged(position: Int) {
        if (isCart) {
            fragment.pastPurchaseCarouselAdapter.updateItem(position)
        } else {
            fragment.sponsoredProductAdapter.updateItem(position)
        }
    }

    override fun onAddToCart(
        bundle: AddToOrderDialogFragment.AddToCartInputBundle,
        quantity: String
    ) {
        if (isCart) {
            fragment.pastPurchasesViewModel.addToCart(
                bundle.productId,
                bundle.productName,
                bundle.productPrice,
                bundle.productSize,
                bundle.productImage,
                bundle.productBrand,
                quantity
            )

            // Runs after addToCart is called, and both branches pass the same "cart" label.
            fragment.onItemAdded("cart")
        } else {
            fragment.productSponsoredViewModel.addToCart(
                bundle.productId,
                bundle.productName,
                bundle.productPrice,
                bundle.productSize,
                bundle.productImage,
                bundle.productBrand,
                quantity
            )

            fragment.onItemAdded("cart")
        }
    }
}
