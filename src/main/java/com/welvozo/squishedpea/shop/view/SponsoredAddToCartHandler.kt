/*
 * Handles an add-to-cart tap on a sponsored product in past purchases, choosing between the cart
 * and the add-to-order dialog. With no orders before cutoff, the item goes straight to the cart.
 * Otherwise the dialog is shown if a new order can be started, and the cart is used if not.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.isIndexInRange

class SponsoredAddToCartHandler(private val fragment: PastPurchasesFragment) : Function6<String, String, String, Int, Int, Int, Unit?> {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, action: Int, position: Int, quantity: Int) {
        // Vibration happens only for action 0, and it comes before either path, so it fires even
        // when the position later turns out to be out of range.
        if (action == 0) {
            Utility.vibrate(fragment.requireContext())
        }

        // Add to cart only if orders before cutoff not available.
        val beforeCutoffOrders = fragment.orderStatus.ordersList.value?.ordersBeforeCutoff
        if (beforeCutoffOrders.isNullOrEmpty()) {
            fragment.viewModelProductSponsored.addToCart(
                prodId, couponId, bmsmId, action, position, quantity
            )
            // addToOrderType records that this tap went to the cart, and the return keeps the
            // order-choice path below from running.
            fragment.addToOrderType = "cart"
            return
        }

        // Choose to add to either cart/order
        if (position.isIndexInRange(fragment.sponsoredProductAdapter.currentList)) {
            // An out-of-range position skips everything below, so nothing is added. The cast
            // throws ClassCastException if the row is not ProductSponsoredData.
            val productSponsoredData = fragment.sponsoredProductAdapter.currentList[position] as ProductSponsoredData
            val selectedItem = ProductListViewModel.DataItem.ProductItem(productSponsoredData.product, 0)

            // Show add to order dialog only if an order is available to add.
            if (fragment.orderStatus.canStartNewOrder()) {
                // The dialog receives the before-cutoff orders plus every tap argument. It reports
                // back through PastPurchasesAddToOrderListeners, which is created with false.
                AddToOrderDialogFragment.show(
                    beforeCutoffOrders, prodId, couponId, bmsmId, action, position, quantity, selectedItem, fragment.parentFragmentManager,
                    PastPurchasesAddToOrderListeners(fragment, false)
                )
            } else {
                fragment.viewModelProductSponsored.addToCart(
                    prodId, couponId, bmsmId, action, position, quantity
                )
                // This is the same cart fallback as the early path, used when orders exist but no
                // new order can be started.
                fragment.addToOrderType = "cart"
            }
        }
    }
}
