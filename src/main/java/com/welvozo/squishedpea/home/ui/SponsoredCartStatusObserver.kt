/*
 * Handles cart quantity results for the sponsored products list. On success or failure, it
 * rebuilds that list's coupon fulfillment through the sponsored view model with the reported
 * position and quantity, then submits it. Only success sends an accessibility announcement. Every
 * status ends by refreshing the cart badge.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.R

/**
 * Observes cart quantity update results for sponsored items
 * and refreshes the cart badge accordingly.
 */
class SponsoredCartStatusObserver(private val fragment: HomeFragment) : Observer<AddToCartStatus> {
    /**
     * Any status other than success or failure skips the list update but still refreshes the
     * badge.
     */
    override fun onChanged(status: AddToCartStatus) {
        when (status) {
            is AddToCartStatus.UpdateQtySuccess -> {
                // Handle quantity update success
                val currentList = fragment.sponsoredProductAdapter.currentList
                // An empty sponsored list skips both the announcement and the resubmission.
                if (currentList.isNotEmpty()) {
                    AccessibilityHelper.sendAccessibilityAnnouncement(
                        fragment.requireContext(),
                        fragment.getString(R.string.accessibility_quantity_updated)
                    )
                    // The view model returns a new list for the given position and quantity. The
                    // adapter shows it once it is submitted.
                    val updatedList = fragment.productSponsoredViewModel.updateCouponFulfillment(
                        status.position,
                        status.qty,
                        currentList,
                        false
                    )
                    fragment.sponsoredProductAdapter.submitList(updatedList)
                }
            }

            is AddToCartStatus.UpdateFailed -> {
                // Handle quantity update failure
                val currentList = fragment.sponsoredProductAdapter.currentList
                // The failure path resubmits the list with the reported quantity, so the items
                // match what that result reported.
                if (currentList.isNotEmpty()) {
                    val updatedList = fragment.productSponsoredViewModel.updateCouponFulfillment(
                        status.position,
                        status.qty,
                        currentList,
                        false
                    )
                    fragment.sponsoredProductAdapter.submitList(updatedList)
                }
            }

            else -> {}
        }
        // Always refresh the cart badge
        fragment.mainActivityViewModel.refreshCartBadge()
    }
}
