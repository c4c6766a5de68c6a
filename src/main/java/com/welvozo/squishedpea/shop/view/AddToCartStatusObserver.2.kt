/*
 * Reacts to each add-to-cart status for the past purchases list. A quantity-update success is
 * announced for accessibility, the changed row's coupon state is rebuilt through the view model
 * and resubmitted to the adapter, and the product is reported to analytics. Every status, of any
 * kind, ends with the cart badge count being refreshed.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.shop.ShopAnalyticsHelper
import com.welvozo.squishedpea.shop.viewmodel.PastPurchasesListViewModel
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.extension.isIndexInRange
import com.welvozo.squishedpea.R
import kotlin.jvm.internal.Lambda

internal class AddToCartStatusObserver(private val fragment: PastPurchasesFragment) : Lambda<kotlin.Unit>(1),
    kotlin.jvm.functions.Function1<AddToCartStatus, kotlin.Unit> {
    override fun invoke(status: AddToCartStatus) {
        if (status is AddToCartStatus.UpdateQtySuccess) {
            AccessibilityHelper.announceForAccessibility(
                fragment.requireContext(),
                fragment.getString(R.string.accessibility_quantity_updated)
            )
            val currentList = fragment.pastPurchasesAdapter.currentList
            // The position comes with the status and may no longer fit the adapter's list. An
            // out-of-range position skips the row update and analytics but still reaches the badge
            // refresh.
            if (isIndexInRange(status.position, currentList)) {
                val position = status.position
                // The row at this position must be a product row, or the cast throws
                // ClassCastException.
                val item = currentList[position] as PastPurchasesListViewModel.DataItem.ProductItem
                AccessibilityHelper.announceForAccessibility(
                    fragment.requireContext(),
                    fragment.getString(R.string.accessibility_quantity_updated)
                )
                val qty = status.qty
                // updateCouponState receives the position, the new quantity and the current rows,
                // and the list it returns replaces the adapter's list.
                fragment.pastPurchasesAdapter.submitList(
                    fragment.viewModel.updateCouponState(
                        itemPosition = position,
                        itemQty = qty,
                        currentList = fragment.pastPurchasesAdapter.currentList,
                        false
                    )
                )
                // A null or blank store id reaches analytics as an empty shared list id; any other
                // store id is passed as it is.
                if (fragment.viewModel.storeId.isNullOrBlank()) {
                    ShopAnalyticsHelper.trackPastPurchaseProduct(
                        product = item.product,
                        productPosition = position,
                        listName = fragment.getString(R.string.past_purchases_label),
                        sharedListID = "",
                        qty = qty
                    )
                } else {
                    fragment.viewModel.storeId?.let { storeId ->
                        ShopAnalyticsHelper.trackPastPurchaseProduct(
                            product = item.product,
                            productPosition = position,
                            listName = fragment.getString(R.string.past_purchases_label),
                            sharedListID = storeId,
                            qty = qty
                        )
                    }
                }
            }
        }
        fragment.mainActivityViewModel.value.setNumberOfCartItemsForBadge()
    }
}
