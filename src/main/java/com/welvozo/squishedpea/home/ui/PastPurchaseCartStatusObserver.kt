/*
 * Handles cart quantity results for the past-purchase carousel. On success or failure, it rebuilds
 * the carousel list through the view model with the reported position and quantity, then submits
 * it. Only success announces the change for accessibility and can vibrate. Every status then
 * refreshes the cart badge.
 */
package com.welvozo.squishedpea.home.ui

import androidx.lifecycle.Observer
import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.utils.Utility
import com.welvozo.squishedpea.R

/**
 * Observes cart quantity update results for past purchase items
 * and updates past purchases adapter accordingly.
 */
class PastPurchaseCartStatusObserver(private val fragment: HomeFragment) : Observer<AddToCartStatus> {
    /**
     * Whatever the status is, the cart badge refresh after the when block runs.
     */
    override fun onChanged(it: AddToCartStatus) {
        when (it) {
            is AddToCartStatus.UpdateQtySuccess -> {
                // Apply the updated quantity to the carousel items
                val currentList = fragment.pastPurchaseCarouselAdapter.currentList
                // When the carousel is empty there is nothing to update, so both the announcement
                // and the resubmission are skipped.
                if (currentList.isNotEmpty()) {
                    AccessibilityHelper.sendAccessibilityAnnouncement(
                        fragment.requireContext(),
                        fragment.getString(R.string.accessibility_quantity_updated)
                    )

                    // The view model returns a new list built from the position, the quantity and
                    // the current items. Submitting that list updates the carousel.
                    val listItems = fragment.pastPurchasesViewModel.updateCouponState(
                        it.position, it.qty, currentList, false
                    )
                    fragment.pastPurchaseCarouselAdapter.submitList(listItems)
                }

                // Vibration happens only when the new quantity is exactly 1, and it is checked
                // even when the carousel is empty.
                if (it.qty == 1)
                    Utility.vibrate(fragment.requireContext())
            }

            is AddToCartStatus.UpdateFailed -> {
                // Update failed - resubmit the carousel items with the reported quantity
                val currentList = fragment.pastPurchaseCarouselAdapter.currentList
                // The failure path rebuilds the list the same way as success, with the reported
                // quantity. It does not announce or vibrate.
                if (currentList.isNotEmpty()) {
                    val listItems = fragment.pastPurchasesViewModel.updateCouponState(
                        it.position, it.qty, currentList, false
                    )
                    fragment.pastPurchaseCarouselAdapter.submitList(listItems)
                }
            }
            else -> null
        }

        // Refresh the cart badge
        fragment.mainActivityViewModel.refreshCartBadge()
    }
}
