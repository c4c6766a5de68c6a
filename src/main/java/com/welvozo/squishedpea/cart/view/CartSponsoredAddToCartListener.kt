/*
 * Handles an add-to-cart tap on a sponsored product in the cart. When there are orders before
 * cutoff and a new order can be started, AddToOrderDialogFragment is shown with those orders.
 * Otherwise the item is added to the cart directly through productSponsoredViewModel.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.isValidIndex

class CartSponsoredAddToCartListener(
    private val adapter: SponsoredProductAdapter,
    private val fragment: CartFragment
) : Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        p1: String,
        p2: String,
        p3: String,
        p4: Int,
        p5: Int,
        p6: Int
    ) {
        // p5 is the row position in the sponsored list. A tap whose position falls outside the
        // adapter's current list does nothing.
        if (adapter.differ.currentList.isValidIndex(p5)) {

            // The device vibrates only when p4 is 0.
            if (p4 == 0){
                Utility.vibrate(fragment.requireContext())
            }

            val ordersList = fragment.orderStatusViewModel.ordersList.value


            // When the orders list is null or has no orders before cutoff, the item goes straight
            // to the cart.
            if (ordersList?.ordersBeforeCutoff.isNullOrEmpty()) {
                fragment.productSponsoredViewModel.addToCart(p1, p2, p3, p4, p5)
            } else {
                // The row at p5 is cast to ProductSponsoredData and wrapped as a ProductItem, with
                // 0 as its second value, for the dialog.
                val product = ProductListViewModel.DataItem.ProductItem(
                    (fragment.sponsoredProductAdapter.differ.currentList[p5] as ProductSponsoredData).product,
                    0
                )
                if (fragment.orderStatusViewModel.canStartNewOrder()) {
                    AddToOrderDialogFragment.show(
                        ordersList?.ordersBeforeCutoff, p1, p2, p3, p4, p5, p6, product, fragment.parentFragmentManager, AddToOrderListeners(fragment)
                    )
                } else {
                    // When a new order cannot be started, the dialog is skipped and the item is
                    // added to the cart as in the no-orders case.
                    fragment.productSponsoredViewModel.addToCart(p1, p2, p3, p4, p5)
                }
            }
        }
    }
}
