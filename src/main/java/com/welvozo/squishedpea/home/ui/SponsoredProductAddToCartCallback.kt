/*
 * Handles an add-to-cart tap on a sponsored product on the home screen. With no orders before
 * cutoff, the product goes straight to the cart. With such orders, a dialog offers them if a new
 * order can still be started; otherwise the product is added to the cart directly. A
 * sponsored-product selection analytics event is then sent for the same row.
 */
package com.welvozo.squishedpea.home.ui

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function6

class SponsoredProductAddToCartCallback(
    private val sponsoredProductAdapter: SponsoredProductAdapter,
    private val homeFragment: HomeFragment,
) : Function6<String, String, String, Int, Int, Int, Unit> {
    override operator fun invoke(
        prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, resetQuantity: Int,
    ) {
        // This outer check uses the adapter passed in, while the nested check and the analytics
        // read use the fragment's adapter. An out-of-range position skips all cart work.
        if (sponsoredProductAdapter.currentList.isValidIndex(position)) {
            // A quantity of 0 triggers a vibration, and the request still goes ahead with that
            // quantity.
            if (quantity == 0) {
                Utility.vibrate(homeFragment.requireContext())
            }

            val ordersList = homeFragment.orderStatusViewModel.ordersList
            // If the orders value has not been set yet, orders is null and the tap is handled as
            // if there were no orders.
            val orders = ordersList.value?.ordersBeforeCutoff

            if (orders.isNullOrEmpty()) {
                // With no pending orders, the full argument set including resetQuantity is
                // forwarded, and the home source is reported as "cart".
                homeFragment.productSponsoredViewModel.addToCart(
                    prodId,
                    couponId,
                    bmsmId,
                    quantity,
                    position,
                    resetQuantity
                )
                homeFragment.reportHomeSource("cart")
            } else {
                if (homeFragment.sponsoredProductAdapter.currentList.isValidIndex(position)) {
                    val productSponsoredData =
                        homeFragment.sponsoredProductAdapter.currentList[position] as ProductSponsoredData

                    // itemCount is fixed at 0 for the dialog's item whatever quantity was
                    // requested; the quantity travels separately as its own argument.
                    val dataItem = ProductListViewModel.DataItem.ProductItem(
                        product = productSponsoredData.product, itemCount = 0
                    )

                    // When a new order can be started, the user picks from the existing orders in
                    // the dialog, whose listeners come from getAddToOrderListeners(false). The
                    // cart is not touched in this branch.
                    if (homeFragment.orderStatusViewModel.canStartNewOrder()) {
                        AddToOrderDialogFragment.show(
                            orders,
                            prodId,
                            couponId,
                            bmsmId,
                            quantity,
                            position,
                            resetQuantity,
                            dataItem,
                            homeFragment.parentFragmentManager,
                            homeFragment.getAddToOrderListeners(false)
                        )
                    } else {
                        // This branch calls the five-argument addToCart, leaving out
                        // resetQuantity, unlike the no-orders branch.
                        homeFragment.productSponsoredViewModel.addToCart(
                            prodId,
                            couponId,
                            bmsmId,
                            quantity,
                            position
                        )
                        homeFragment.reportHomeSource("cart")
                    }
                }
            }
        }
        // This runs whether or not the cart work above ran. It is guarded by its own index check.
        if (homeFragment.sponsoredProductAdapter.currentList.isValidIndex(position)) {
            // The entry at position must be a ProductSponsoredData for this cast to succeed;
            // product and price are both read from that one entry.
            val product =
                (homeFragment.sponsoredProductAdapter.currentList[position] as ProductSponsoredData).product
            val price =
                (homeFragment.sponsoredProductAdapter.currentList[position] as ProductSponsoredData).product.price
            val eventFunctionality = homeFragment.getString(R.string.sponsored_suggestions)
            // The functionality label is the sponsored-suggestions string and the quantity is the
            // one requested, so a tap with quantity 0 is tracked with 0.
            SponsoredAnalyticsHelper.trackSponsoredProductSelection(
                product = product,
                position = position,
                price = price,
                eventFunctionality = eventFunctionality,
                quantity = quantity,
                eventMethod = "",
                status = ""
            )
        }
    }
}
