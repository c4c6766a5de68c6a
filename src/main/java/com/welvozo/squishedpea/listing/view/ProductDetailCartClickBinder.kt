/*
 * Sets the three add-to-cart callbacks on the helper it is given, for one product on the product
 * detail screen. Each listener reads the quantity and cart source from the fragment's add-to-cart
 * button only when it fires. The view-cart listener adds the product to the cart directly, or
 * shows an order-picker dialog when orders before cutoff exist and a new order can be started. The
 * remove listener takes the item out of the cart, and the add listener only navigates to the
 * out-of-stock screen.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.customviews.buttons.OnAddToCartButtonClickListenerHelper
import com.welvozo.squishedpea.listing.data.model.ProductData
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.navigateIfCurrentDestination

internal class ProductDetailCartClickBinder(
    private val fragment: ProductDetailFragment,
    private val data: ProductData
) : (OnAddToCartButtonClickListenerHelper) -> Unit {
    override fun invoke(helper: OnAddToCartButtonClickListenerHelper) {
        // The button is looked up inside the listener, so taps after the binder has run still see
        // the current quantity.
        helper.viewCartListener = {
            val addToCartButton = fragment.binding.addToCartLayout.addToCartButton
            val quantity = addToCartButton.quantity
            /**
             * Vibrate the phone on tap
             */
            if (quantity == 0) {
                // Only fires when the quantity is zero, not on every tap.
                Utility.vibrate(fragment.requireContext())
            }
            val ordersList = fragment.orderStatusViewModel.ordersList.value
            val ordersBeforeCutoff = ordersList?.ordersBeforeCutoff
            if (ordersBeforeCutoff.isNullOrEmpty()) {
                // A null orders list and an empty one both take this direct path.
                fragment.productDetailViewModel.addDefaultToCart(
                    prodId = data.prodId,
                    addedQuantity = quantity,
                    cartSource = addToCartButton.cartSource
                )
                fragment.logCartEvent()
            } else {
                val dataItem = ProductListViewModel.DataItem.ProductItem(data, 0)
                // If a new order can't be started, the item goes straight to the cart even though
                // earlier orders exist, the same as in the empty case.
                if (fragment.orderStatusViewModel.canStartNewOrder()) {
                    AddToOrderDialogFragment.show(
                        ordersBeforeCutoff,
                        data.prodId,
                        "",
                        "",
                        quantity,
                        0,
                        0,
                        dataItem,
                        fragment.parentFragmentManager,
                        fragment.getAddToOrderListeners(true)
                    )
                } else {
                    fragment.productDetailViewModel.addDefaultToCart(
                        prodId = data.prodId,
                        addedQuantity = quantity,
                        cartSource = addToCartButton.cartSource
                    )
                    fragment.logCartEvent()
                }
            }
        }
        // Removes using the current quantity, with no zero check and no vibration.
        helper.removeFromCartListener = {
            val addToCartButton = fragment.binding.addToCartLayout.addToCartButton
            val quantity = addToCartButton.quantity
            fragment.productDetailViewModel.removeFromCart(data.prodId, quantity, addToCartButton.cartSource)
        }
        helper.addToCartListener = {
            fragment.navigateIfCurrentDestination(
                ProductDetailFragmentDirections.actionProductDetailFragmentToProductOutOfStockFragment(
                    data.prodId
                )
            )
        }
    }
}
