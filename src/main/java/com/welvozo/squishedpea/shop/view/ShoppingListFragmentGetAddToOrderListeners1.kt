/*
 * Receives the results of the add-to-order dialog. A confirmed add selects the product in the view
 * model against the chosen order, then tracks a screen event. A removal only redraws that adapter
 * row.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

class ShoppingListFragmentGetAddToOrderListeners1(private val fragment: ShoppingListFragment) : AddToOrderDialogFragment.AddToOrderListeners {
    override fun addToCart(inputBundle: AddToOrderDialogFragment.AddToCartInputBundle, orderId: String) {
        fragment.apply {
            shoppingListViewModel.selectProduct(
                inputBundle.productId,
                inputBundle.couponId,
                inputBundle.bmsmId,
                inputBundle.quantity,
                inputBundle.position,
                0,
                orderId = orderId
            )

            trackScreenEvent()
        }
    }

    /**
     * Only the row at this position is redrawn; no view model state changes here.
     */
    override fun removeItem(position: Int) {
        fragment.productAdapter.notifyItemChanged(position)
    }
}
