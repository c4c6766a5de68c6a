/*
 * Handles an add-to-cart tap from the similar-products list on the out-of-stock screen. It reads
 * the fragment's order-status view model first. With no orders before cutoff, or when a new order
 * can't be started, it calls addToCartWithZip and tracks the cart page. Otherwise it opens
 * AddToOrderDialogFragment with those orders, the tap's arguments and the list item at position.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

class SetupSimilarProductListAddToCart(
    private val fragment: ProductOutOfStockFragment
) : Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        qty: Int,
        position: Int,
        fulfillmentType: Int
    ) {
        // takeIf turns an empty list into null as well, so a missing and an empty
        // ordersBeforeCutoff both take the plain cart path below.
        val oapcl = fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff.takeIf { !it.isNullOrEmpty() }

        if (oapcl == null) {
            fragment.productViewModel.addToCartWithZip(prodId, couponId, bmsmId, qty, position, fulfillmentType)
            fragment.trackCartPage()
            return
        }

        // With open orders the user may add the item to one of them instead of the cart
        val canStartNewDelivery = fragment.orderStatusViewModel.canStartNewOrder()
        if (canStartNewDelivery) {
            AddToOrderDialogFragment.show(
                oapcl,
                prodId,
                couponId,
                bmsmId,
                qty,
                position,
                fulfillmentType,
                fragment.productOOSAdapter.currentList[position] as ProductListViewModel.DataItem.ProductItem,
                fragment.parentFragmentManager,
                ProductOutOfStockAddToOrderListeners(fragment)
            )
        } else {
            fragment.productViewModel.addToCartWithZip(prodId, couponId, bmsmId, qty, position, fulfillmentType)
            fragment.trackCartPage()
        }
    }
}
