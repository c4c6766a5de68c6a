/*
 * Sends the add-to-order dialog's callbacks to either the cart or the list view models of the
 * past-purchases fragment. The isCart flag given at construction decides which pair is used for
 * every call.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment

internal class PastPurchasesAddToOrderListeners(
    private val fragment: PastPurchasesFragment,
    private val isCart: Boolean,
) : AddToOrderDialogFragment.AddToOrderListeners {
    /**
     * Only the picked row position is forwarded, to the selection view model that matches isCart.
     */
    override fun onItemSelected(position: Int) {
        if (isCart) {
            fragment.cartSelectionViewModel().selectItem(position)
        } else {
            fragment.listSelectionViewModel().selectItem(position)
        }
    }

    /**
     * Every field of the bundle is passed in order, plus listId, to the chosen add view model.
     * Both branches then switch the fragment to the cart tab.
     */
    override fun onAddToCart(data: AddToOrderDialogFragment.AddToCartInputBundle, listId: String) {
        if (isCart) {
            fragment.cartAddViewModel().addToCart(
                data.productId, data.upc, data.categoryId, data.quantity, data.position, data.pageNumber, listId,
            )
            fragment.openTab("cart")
        } else {
            fragment.listAddViewModel().addToCart(
                data.productId, data.upc, data.categoryId, data.quantity, data.position, data.pageNumber, listId,
            )
            fragment.openTab("cart")
        }
    }
}
