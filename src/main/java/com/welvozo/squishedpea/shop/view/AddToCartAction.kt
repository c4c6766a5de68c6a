/*
 * Handles an add-to-cart tap from the past purchases list. It chooses between adding the product
 * straight to the cart and offering to add it to an existing order. It reads the orders still
 * before cutoff from the fragment's order status view model. With none, it adds through the
 * fragment's view model and switches to the cart tab. With open orders, it looks up the tapped row
 * in the adapter and shows AddToOrderDialogFragment, or takes the cart path when no new order may
 * be started.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.shop.view.adapter.PastPurchasesAdapter
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.extension.isIndexInBounds

internal class AddToCartAction(
    private val fragment: PastPurchasesFragment,
    private val adapter: PastPurchasesAdapter
) :
    Function6<String, String, String, Int, Int, Int, Unit> {
    override fun invoke(
        prodId: String,
        couponId: String,
        bmsmId: String,
        qty: Int,
        cwQty: Int,
        sku: Int
    ) {
        // A null ordersList value is treated like an empty list, so the cart path is taken before
        // order status has loaded.
        val ordersBeforeCutoff = fragment.orderStatusViewModel().ordersList.value?.ordersBeforeCutoff
        when {
            // No open orders: add straight to the cart
            ordersBeforeCutoff.isNullOrEmpty() -> {
                val model = fragment.viewModel()
                model.addToCartFromPastPurchases(prodId, couponId, bmsmId, qty, cwQty, sku)
                fragment.navigateToTab("cart")
            }

            else -> {
                // cwQty is used as the adapter position, and when it falls outside currentList the
                // tap does nothing at all.
                if (cwQty.isIndexInBounds(adapter.currentList)) {
                    with(fragment)
                    {
                        val item = with(adapter.currentList[cwQty] as PastPurchasesListViewModel.DataItem.ProductItem) { ProductListViewModel.DataItem.ProductItem(product, 0) }
                        if (orderStatusViewModel().canStartNewOrder()) {
                            AddToOrderDialogFragment.show(
                                orderList = ordersBeforeCutoff,
                                prodId = prodId,
                                couponId = couponId,
                                bmsmId = bmsmId,
                                qty = qty,
                                cwQty = cwQty,
                                sku = sku,
                                item = item,
                                fragmentManager = parentFragmentManager,
                                addToOrderListener = getAddToOrderListeners(true),
                            )
                        } else {
                            viewModel().addToCartFromPastPurchases(prodId, couponId, bmsmId, qty, cwQty, sku)
                            navigateToTab("cart")
                        }
                    }
                }
            }
        }
    }

}
