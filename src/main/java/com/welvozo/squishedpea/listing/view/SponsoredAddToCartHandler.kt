/*
 * Adds a sponsored product to the cart, either directly or through a dialog for picking one of the
 * open orders. The item goes straight to the sponsored view model, and a cart event is logged,
 * when there are no orders before cutoff or when a new order can't be started. Otherwise the
 * dialog is shown and no event is logged here.
 */
package com.welvozo.squishedpea.listing.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.isValidIndex

// Sponsored product add to cart handler
internal class SponsoredAddToCartHandler(
    private val fragment: ProductDetailFragment
) : (String, String, String, Int, Int, Int) -> Unit {
    override fun invoke(prodId: String, couponId: String, bmsmId: String, primaryCategoryId: Int, secondaryCategoryId: Int, unitPrice: Int) {
        // A primaryCategoryId of 0 triggers a vibration before anything else, and other values
        // skip it.
        if (primaryCategoryId == 0) Utility.vibrate(fragment.requireContext())
        // A null list value is treated like an empty one and leads to the direct add.
        val orders = fragment.orderStatusViewModel.ordersList.value?.ordersBeforeCutoff
        if (orders.isNullOrEmpty()) {
            // No open orders: add the item to the cart directly
            fragment.productDetailViewModel.sponsoredProductViewModel.addToCart(prodId, couponId, bmsmId, primaryCategoryId, secondaryCategoryId, unitPrice)
            ProductDetailFragment.Companion.logCartEvent(fragment)
        } else {
            // secondaryCategoryId is used as a position in the adapter list. If it is out of
            // range, nothing is added, shown or logged.
            if (isValidIndex(secondaryCategoryId, fragment.sponsoredProductAdapter.currentList)) {
                fragment.sponsoredProductAdapter.currentList.get(secondaryCategoryId).let { currentItem ->
                    val productItem = ProductListViewModel.DataItem.ProductItem((currentItem as ProductSponsoredData).product, 0)
                    if (fragment.orderStatusViewModel.canStartNewOrder()) {
                        // Let the user choose the order to add the item to
                        val dialogListener = AddToOrderListener(fragment, false)
                        AddToOrderDialogFragment.showDialog(orders, prodId, couponId, bmsmId, primaryCategoryId, secondaryCategoryId, unitPrice, productItem, fragment.parentFragmentManager, dialogListener)
                    } else {
                        // This path passes unitPrice, like the direct add above, so the view
                        // model uses the given price.
                        fragment.productDetailViewModel.sponsoredProductViewModel.addToCart(prodId, couponId, bmsmId, primaryCategoryId, secondaryCategoryId, unitPrice)
                        ProductDetailFragment.Companion.logCartEvent(fragment)
                    }
                }
            }
        }
    }
}
