/*
 * Connects the add-to-order dialog's callbacks to the out-of-stock fragment. A quantity change
 * notifies the fragment's adapter. An add-to-cart request sends the bundle's fields and the
 * retailer code to the view model, with a fixed 0 argument.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class ProductOutOfStockAddToOrderListeners(private val fragment: ProductOutOfStockFragment) :
    AddToOrderDialogFragment.AddToOrderListeners {

    override fun onQuantityChanged(quantity: Int) {
        fragment.productOOSAdapter.notifyItemChanged(quantity)
    }

    override fun onAddToCart(
        item: AddToOrderDialogFragment.AddToCartInputBundle, retailerCode: String
    ) {
        fragment.productViewModel.addToCart(
            item.productId,
            item.couponId,
            item.bmsmId,
            item.quantity,
            item.position,
            0,
            retailerCode
        )
    }
}
