/*
 * Reacts to add-to-cart status changes for the sponsored product list. A successful quantity
 * update rebuilds that list through the sponsored view model and announces the change for
 * accessibility. Every other status is ignored.
 */
package com.welvozo.squishedpea.shop.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.R

@Suppress("FunctionName")
internal class PastPurchasesAddToCartObserver(
    private val fragment: PastPurchasesFragment
) : Function1<AddToCartStatus, Unit> {

    override fun invoke(status: AddToCartStatus) {
        when (status) {
            is AddToCartStatus.UpdateQtySuccess -> {
                val oldCoupons = fragment.sponsoredProductAdapter.currentList

                // An empty list has no entries to update, so neither the announcement nor a
                // resubmission happens.
                if (oldCoupons.isNotEmpty()) {
                    AccessibilityHelper.sendAccessibilityAnnouncement(
                        fragment.requireContext(),
                        fragment.getString(R.string.accessibility_quantity_updated)
                    )
                    // The status's position and quantity go in with the adapter's current list,
                    // and the returned list replaces it.
                    fragment.sponsoredProductAdapter.submitList(
                        fragment.sponsoredViewModel.updateCouponFulfillment(
                            status.position,
                            status.qty,
                            fragment.sponsoredProductAdapter.currentList,
                            false
                        )
                    )
                }
            }

            is AddToCartStatus.UpdateFailed -> {}

            else -> {}
        }
    }
}
