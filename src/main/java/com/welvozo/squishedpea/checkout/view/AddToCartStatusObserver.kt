/*
 * Keeps the sponsored-product carousel in step with cart quantity changes on the confirmation
 * screen. For both a successful and a failed quantity update, it asks the sponsored view model to
 * rebuild the adapter's current list for the reported position and quantity, then submits the
 * rebuilt list. Only the success path also makes an accessibility announcement.
 */
package com.welvozo.squishedpea.checkout.view

import com.welvozo.squishedpea.save.data.model.AddToCartStatus
import com.welvozo.squishedpea.utils.AccessibilityHelper
import com.welvozo.squishedpea.R

class AddToCartStatusObserver(
    val fragment: CheckoutConfirmationFragment
) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        val result = (it as AddToCartStatus)
        when {

            result is AddToCartStatus.UpdateQtySuccess -> {
                // An empty carousel is skipped, so no announcement or rebuild happens when there
                // are no sponsored products.
                if (fragment.sponsoredProductAdapter.currentList.isNotEmpty()) {
                    AccessibilityHelper.sendAccessibilityAnnouncement(fragment.requireContext(),
                        fragment.getString(R.string.accessibility_quantity_updated))
                    fragment.sponsoredProductAdapter.submitList(
                        fragment.productSponsoredViewModel.updateCouponFulfillment(
                            result.position,
                            result.qty,
                            fragment.sponsoredProductAdapter.currentList,
                            false
                        )
                    )
                }
            }
            // The failure path passes the same arguments, so the rebuilt list reflects whatever
            // quantity this status carries.
            result is AddToCartStatus.UpdateFailed -> {
                if (fragment.sponsoredProductAdapter.currentList.isNotEmpty()) {
                    fragment.sponsoredProductAdapter.submitList(
                        fragment.productSponsoredViewModel.updateCouponFulfillment(
                            result.position,
                            result.qty,
                            fragment.sponsoredProductAdapter.currentList,
                            false
                        )
                    )
                }
            }
        }
    }

}
