/*
 * Handles add-to-cart taps on sponsored products on the confirmation screen. After confirming the
 * position lies inside the adapter's current list, it checks for orders placed before cutoff. With
 * none, the item goes straight into the cart. With some, it shows an add-to-order dialog when a
 * new order can be started, and otherwise adds to the cart. Either way, the add is then tracked
 * for analytics using the product at that position.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.customviews.AddToOrderDialogFragment
import com.welvozo.squishedpea.listing.SponsoredAnalyticsHelper
import com.welvozo.squishedpea.listing.data.model.ProductSponsoredData
import com.welvozo.squishedpea.listing.view.adapter.SponsoredProductAdapter
import com.welvozo.squishedpea.listing.viewmodel.ProductListViewModel
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.utils.extension.isValidIndex
import com.welvozo.squishedpea.R
import kotlin.jvm.functions.Function6

internal class SponsoredProductItemClick(
    private val adapter: SponsoredProductAdapter,
    private val fragment: CheckoutConfirmationFragment
) : Function6<
    String,
    String,
    String,
    Int,
    Int,
    Number,
    Unit
> {

    override fun invoke(prodId: String, couponId: String, bmsmId: String, quantity: Int, position: Int, bmsmType: Number) {
        // Truncates any Number to Int, so 2.7 becomes 2; only the dialog path uses this value.
        val bmsmCheckType = bmsmType.toInt()
        // The index is checked against the constructor's adapter, but items are read below from
        // the fragment's sponsoredProductAdapter, so both must hold the same list. An out-of-range
        // position does nothing.
        if (position.isValidIndex(adapter.differ.currentList)) {

            // A quantity of zero makes the device vibrate; processing continues afterwards for
            // every quantity.
            when (quantity) {
                0 -> {
                    val context = fragment.requireContext()
                    Utility.vibrate(context)
                }
            }

            // Read once and reused both for the cutoff check and as the dialog's order list.
            val order = fragment.orderStatusViewModel.ordersList.value

            // True when the orders value is null, when its ordersBeforeCutoff is null, or when
            // that list is empty.
            if (order?.ordersBeforeCutoff.isNullOrEmpty()) {
                val objectSponsored = fragment.sponsoredProductAdapter.differ.currentList[position] as ProductSponsoredData
                fragment.productSponsoredViewModel.addToCart(prodId, couponId, bmsmId, quantity, position)

                // analytics
                SponsoredAnalyticsHelper.trackAddToCart(
                    product = objectSponsored.product,
                    position = position,
                    productPrice = objectSponsored.product.price,
                    categoryType = fragment.getString(R.string.sponsored_suggestions),
                    quantity = quantity,
                    pageName = fragment.checkoutViewModel.pageName,
                    pageType = fragment.checkoutViewModel.pageType,
                )
            } else {

                val objectSponsored = fragment.sponsoredProductAdapter.differ.currentList[position] as ProductSponsoredData
                // Wraps the sponsored product as a list data item, which the dialog needs.
                val productItemObj = ProductListViewModel.DataItem.ProductItem(objectSponsored.product, 0)

                // When a new order cannot be started, the item is added to the cart instead.
                // Tracking below therefore fires in all three outcomes, including when only the
                // dialog is shown.
                if (fragment.orderStatusViewModel.canStartNewOrder()) {
                    AddToOrderDialogFragment.showDialog(
                        order?.ordersBeforeCutoff,
                        prodId,
                        couponId,
                        bmsmId,
                        quantity,
                        position,
                        bmsmCheckType,
                        productItemObj,
                        fragment.parentFragmentManager,
                        fragment.getAddToOrderListeners()
                    )
                } else {
                    fragment.productSponsoredViewModel.addToCart(prodId, couponId, bmsmId, quantity, position)
                }

                // analytics
                SponsoredAnalyticsHelper.trackAddToCart(
                    product = objectSponsored.product,
                    position = position,
                    productPrice = objectSponsored.product.price,
                    categoryType = fragment.getString(R.string.sponsored_suggestions),
                    quantity = quantity,
                    pageName = fragment.checkoutViewModel.pageName,
                    pageType = fragment.checkoutViewModel.pageType,
                )
            }
        }
    }
}
