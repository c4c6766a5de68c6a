/*
 * Keeps the sponsored product carousel in step with the outcome of an add-to-cart attempt. The
 * caller invokes it with each status, and the view model's handler runs first for every status. A
 * quantity update or a failed update then rebuilds the product at the reported position with the
 * reported quantity and a not-fulfilled coupon state, and resubmits the list to the adapter. A
 * restriction or any other status leaves the list alone.
 */
package com.welvozo.squishedpea.cart.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.R

/**
 * Updates the sponsored product list after an add-to-cart attempt.
 */
class SponsoredAddToCartStatusHandler(private val fragment: CartFragment) :
    (AddToCartStatus) -> Unit {
    override fun invoke(status: AddToCartStatus) {
        fragment.cartViewModel.handleAddToCartStatus()
        when (status) {
            is AddToCartStatus.UpdateQtySuccess -> {
                val rankedList = fragment.sponsoredProductAdapter.currentList
                // An empty adapter list means no sponsored products are shown, so nothing is
                // announced or rebuilt.
                if (rankedList.isNotEmpty()) {
                    AccessibilityHelper.sendAccessibilityAnnouncement(
                        fragment.requireContext(),
                        fragment.getString(R.string.accessibility_quantity_updated)
                    )
                    fragment.sponsoredProductAdapter.submitList(
                        fragment.productSponsoredViewModel.updateCouponFulfillment(
                            position = status.position,
                            quantity = status.qty,
                            rankedCatalogList = rankedList,
                            fulFilledState = false
                        )
                    )
                }
            }

            is AddToCartStatus.ProductRestriction -> {
            }

            is AddToCartStatus.UpdateFailed -> {
                // This is the same rebuild as on success, but with no accessibility announcement.
                val rankedList = fragment.sponsoredProductAdapter.currentList
                if (rankedList.isNotEmpty()) {
                    fragment.sponsoredProductAdapter.submitList(
                        fragment.productSponsoredViewModel.updateCouponFulfillment(
                            position = status.position,
                            quantity = status.qty,
                            rankedCatalogList = rankedList,
                            fulFilledState = false
                        )
                    )
                }
            }

            else -> {
            }
        }
    }
}
