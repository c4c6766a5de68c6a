/*
 * Adds a product to the cart, or opens a dialog to choose an order when the user has orders before
 * cutoff and may start a new order. Direct adds go through the view model's zip-aware call and are
 * followed by a cart tracking event.
 */
package com.welvozo.squishedpea.save.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel

/**
 * Add to cart with qty change — offers the addToOrderDialog flow when there are open orders.
 */
internal class AddToOrderCallback(
    private val fragment: CouponDetailsFragment
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(
        prodId: String, couponId: String, bmsmId: String,
        qty: Int, position: Int, ordRestr: Int
    ) {
        val currentOrder = fragment.orderStatusViewModel.ordersList.value

        // A null orders value, a null list and an empty list all count as having no open orders.
        if (currentOrder?.ordersBeforeCutoff.isNullOrEmpty()) {
            // No open orders — add directly
            fragment.viewModel.addToCartWithZip(
                prodId, couponId, bmsmId, qty, position, ordRestr
            )

            fragment.trackCartEvent()

            return
        }

        // When a new order can't be started, the else branch adds the product straight to the
        // cart, as in the no-orders case.
        if (fragment.orderStatusViewModel.canStartNewOrder()) {
            // Let the user pick an order in AddToOrderDialogFragment
            val dialogListener = CouponDetailsFragment.AddToOrderListener(fragment)

            // The adapter row at this position is cast to a product item so that the dialog
            // receives it.
            val qtyItem = fragment.couponProductAdapter.currentList[position] as ProductListViewModel.DataItem.ProductItem

            AddToOrderDialogFragment.show(
                orders = currentOrder?.ordersBeforeCutoff,
                productId = prodId,
                couponId = couponId,
                bmsmId = bmsmId,
                quantity = qty,
                position = position,
                source = ordRestr,
                productItem = qtyItem,
                fragmentManager = fragment.parentFragmentManager,
                listeners = dialogListener
            )
        } else {
            // Add directly
            fragment.viewModel.addToCartWithZip(
                prodId, couponId, bmsmId, qty, position, ordRestr
            )

            fragment.trackCartEvent()
        }
    }
}
