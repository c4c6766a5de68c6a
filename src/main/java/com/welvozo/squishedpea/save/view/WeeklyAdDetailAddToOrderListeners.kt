/*
 * Routes AddToOrderDialogFragment callbacks to the weekly ad detail screen. A chosen quantity goes
 * to the fragment's adapter. A confirmed add-to-cart passes the bundle's fields and fromFav to the
 * view model, then sends a cart event.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class WeeklyAdDetailAddToOrderListeners(val fragment: WeeklyAdDetailFragment) :
    AddToOrderDialogFragment.AddToOrderListeners {

    override fun onQuantitySelected(quantity: Int) {
        fragment.weeklyAdDetailsAdapter.updateQuantity(quantity)
    }

    override fun onAddToCartConfirmed(
        bundle: AddToOrderDialogFragment.AddToCartInputBundle,
        fromFav: String,
    ) {
        fragment.viewModel.addToCart(
            productId = bundle.productId,
            upc = bundle.upc,
            quantity = bundle.quantity,
            unitOfMeasure = bundle.unitOfMeasure,
            sellingUnit = bundle.sellingUnit,
            isWeighted = bundle.isWeighted,
            fromFav = fromFav
        )
        sendCartEvent(fragment)
    }
}
